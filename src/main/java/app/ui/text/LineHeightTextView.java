package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Text view that also takes its line height from the text appearance it is given.
 */
public final class LineHeightTextView extends AppCompatTextView {

    @Override
    public final void setTextAppearance(final Context context, final int n) {
        super.setTextAppearance(context, n);
        // a boolean theme attribute decides whether the appearance's line height is applied
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(n, R.styleable.MaterialTextAppearance);
            // Indices 1 and then 2 of R.styleable.MaterialTextAppearance are tried in order. The first that
            // yields a pixel size of zero or more wins.
            final int firstDimensionPixelSize = firstDimensionPixelSize(this.getContext(), obtainStyledAttributes, new int[] { 1, 2 });
            obtainStyledAttributes.recycle();
            // A negative result means neither attribute resolved, so the current line height is
            // kept.
            if (firstDimensionPixelSize >= 0) {
                this.setLineHeight(firstDimensionPixelSize);
            }
        }
    }

    /**
     * Returns the size from the first index that resolves, or -1 when none does or no index is
     * passed.
     */
    public static int firstDimensionPixelSize(final Context context, final TypedArray typedArray, final int... array) {
        int n = -1;
        for (int i = 0; i < array.length && n < 0; ++i) {
            final int n2 = array[i];

            final TypedValue value = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE. Plain dimensions and missing values fall back
            // to getDimensionPixelSize with -1.
            if (!typedArray.getValue(n2, value) || value.type != 2) {
                n = typedArray.getDimensionPixelSize(n2, -1);
            }
            else {
                // the value is a theme attribute reference; resolve it against the theme
                final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { value.data });
                n = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
        }
        return n;
    }

    public LineHeightTextView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
}
