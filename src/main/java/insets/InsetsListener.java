/*
 * Adjusts a view's top and bottom margins whenever window insets arrive, adding the system bar
 * sizes to the starting margins on the chosen sides. The starting margins are kept in fields, so
 * repeated inset passes recompute from them instead of stacking.
 */
package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view clear of the system bars: the chosen sides get the bars' insets added to the
 * margins the view had at the start.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final boolean applyTop;
    public final int topMargin;
    public final boolean applyBottom;
    public final int bottomMargin;

    public InsetsListener(View view, boolean applyTop, int topMargin, boolean applyBottom, int bottomMargin) {
        this.view = view;
        this.applyTop = applyTop;
        this.topMargin = topMargin;
        this.applyBottom = applyBottom;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Views whose layout params carry no margins are left untouched, but the insets are still
        // passed on.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Example: topMargin 8 and a status bar inset of 24 give 32 on every pass, never 56 on
            // a second one. With applyTop false the margin resets to 8.
            params.topMargin = topMargin + (applyTop ? bars.top : 0);
            params.bottomMargin = bottomMargin + (applyBottom ? bars.bottom : 0);
            view.setLayoutParams(params);
        }
        // Returning the insets unconsumed lets child views receive them too.
        return insets;
    }
}
