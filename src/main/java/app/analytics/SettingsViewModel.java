package app.analytics;

import android.content.Context;

/** The settings screen's analytics dependency, resolved before the collected data is reset. */
public final class SettingsViewModel {
    public final Context context;

    public SettingsViewModel(Context context) {
        this.context = context;
    }
}
