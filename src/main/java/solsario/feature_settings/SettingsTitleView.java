/*
 * Draws a section title with fixed padding and a fixed text colour, taking its text from the same
 * settingsTitle attribute the settings rows use.
 */
package solsario.feature_settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import solsario.animalsounds.R;

/** Section header of the settings screen. */
public class SettingsTitleView extends AppCompatTextView {
    public SettingsTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // The bottom padding is a quarter of 16dp: at density 3 that is 48px on three sides and
        // 12px below.
        setPadding(padding, padding, padding, padding / 4);
        setTextColor(0xFF1E88E5);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingsComponentView);
        setText(attributes.getText(R.styleable.SettingsComponentView_settingsTitle));
        attributes.recycle();
    }
}
