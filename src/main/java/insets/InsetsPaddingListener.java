/*
 * Adds the system bars' top and bottom insets to a view's padding each time insets are applied. It
 * recomputes from the stored starting padding, so repeated passes don't accumulate. Left and right
 * padding keep their current values.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a screen's content clear of the system bars: the chosen sides get the bars' insets added to
 * the padding the view had at the start.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final boolean applyTop;
    public final int paddingTop;
    public final View view;
    public final boolean applyBottom;
    public final int paddingBottom;

    public InsetsPaddingListener(boolean applyTop, int paddingTop, View view, boolean applyBottom, int paddingBottom) {
        this.applyTop = applyTop;
        this.paddingTop = paddingTop;
        this.view = view;
        this.applyBottom = applyBottom;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Example: paddingBottom 16 with a navigation bar inset of 48 gives 64. The stored view is
        // padded, not the v argument.
        view.setPadding(view.getPaddingLeft(), paddingTop + (applyTop ? bars.top : 0), view.getPaddingRight(), paddingBottom + (applyBottom ? bars.bottom : 0));
        // The insets go on unconsumed, so children can still apply them.
        return insets;
    }
}
