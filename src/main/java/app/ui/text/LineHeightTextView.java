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
    public final void setTextAppearance(final Context context, final int resId) {
        super.setTextAppearance(context, resId);
        // a boolean theme attribute decides whether the appearance's line height is applied
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            final TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            // Indices 1 and then 2 of R.styleable.MaterialTextAppearance are tried in order. The first that
            // yields a pixel size of zero or more wins.
            final int lineHeight = firstDimensionPixelSize(this.getContext(), appearance, new int[] { R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight });
            appearance.recycle();
            // A negative result means neither attribute resolved, so the current line height is
            // kept.
            if (lineHeight >= 0) {
                this.setLineHeight(lineHeight);
            }
        }
    }

    /**
     * Returns the size from the first index that resolves, or -1 when none does or no index is
     * passed.
     */
    public static int firstDimensionPixelSize(final Context context, final TypedArray typedArray, final int... indices) {
        int size = -1;
        for (int i = 0; i < indices.length && size < 0; ++i) {
            final int index = indices[i];

            final TypedValue value = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE. Plain dimensions and missing values fall back
            // to getDimensionPixelSize with -1.
            if (!typedArray.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
                size = typedArray.getDimensionPixelSize(index, -1);
            }
            else {
                // the value is a theme attribute reference; resolve it against the theme
                final TypedArray attribute = context.getTheme().obtainStyledAttributes(new int[] { value.data });
                size = attribute.getDimensionPixelSize(0, -1);
                attribute.recycle();
            }
        }
        return size;
    }

    public LineHeightTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
