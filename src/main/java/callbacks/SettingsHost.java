/*
 * Only stores the settings fragment it is given, so ringtone code can reach that fragment later.
 */
package callbacks;

import androidx.fragment.app.Fragment;

/** The settings screen that DefaultRingtoneApplier asks for permissions and shows its dialog on. */
public final class SettingsHost {
    public final Fragment fragment;

    public SettingsHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
