/*
 * Builds a vertical row in code with a title TextView over a subtitle TextView and fills both from
 * the settingsTitle and settingsSubTitle XML attributes. The subtitle is hidden whenever its text
 * is null or empty, and setSubTitle can change it later from a string or a string resource.
 */
package solsario.feature_settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import solsario.animalsounds.R;

/** One settings row: a title and an optional subtitle; the whole row takes the click. */
public class SettingsComponentView extends LinearLayout {
    public final TextView titleView;
    public final TextView subTitleView;

    public SettingsComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16dp converted to pixels, with half that as vertical padding; at density 2 this gives
        // 32px at the sides and 16px at top and bottom.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setClickable(true);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        addView(titleView);
        addView(subTitleView);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingsComponentView);
        titleView.setText(attributes.getText(R.styleable.SettingsComponentView_settingsTitle));
        setSubTitle(attributes.getString(R.styleable.SettingsComponentView_settingsSubTitle));
        // The TypedArray is recycled after both reads and must not be read afterwards.
        attributes.recycle();
    }

    public void setSubTitle(String text) {
        subTitleView.setText(text);
        // GONE rather than INVISIBLE, so an empty subtitle takes no space and the title alone sets
        // the row height.
        subTitleView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setSubTitle(int textRes) {
        setSubTitle(getContext().getString(textRes));
    }
}
