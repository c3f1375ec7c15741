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
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setClickable(true);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        addView(titleView);
        addView(subTitleView);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsComponentView);
        titleView.setText(a.getText(R.styleable.SettingsComponentView_settingsTitle));
        setSubTitle(a.getString(R.styleable.SettingsComponentView_settingsSubTitle));
        a.recycle();
    }

    public void setSubTitle(String text) {
        subTitleView.setText(text);
        subTitleView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setSubTitle(int textRes) {
        setSubTitle(getContext().getString(textRes));
    }
}
