/*
 * Receives activity results for the ringtone permission flows and applies the default ringtone
 * once access is confirmed. Action 0 handles a single ActivityResult by asking the system whether
 * this app may now write system settings. Any other action handles a map of permission names to
 * granted flags. Each path shows a "permission required" snackbar on the fragment's root view when
 * access is missing.
 */
package app.settings;

import android.provider.Settings;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.snackbar.Snackbar;

import java.util.Map;

import app.ringtone.DefaultRingtoneApplier;
import app.ringtone.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import solsario.animalsounds.R;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int action;
    public final SettingsFragment fragment;
    public PermissionResultCallback(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (this.action) {
            case 0: {
                // The result code is not checked. The decision rests only on
                // Settings.System.canWrite, so a user who grants access and then presses back
                // still gets the ringtone applied.
                final ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(result, "it");
                SettingsFragment settingsFragment = this.fragment;
                if (!Settings.System.canWrite((
                        (PermissionHelper) settingsFragment.permissionHelper.getValue()
                ).context)) {
                    SettingsBinding binding = settingsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ScrollView root = binding.rootView;
                    Snackbar.make(root, R.string.permission_required, Snackbar.LENGTH_SHORT).show();
                } else {
                    ((DefaultRingtoneApplier) settingsFragment.ringtoneApplier.getValue()).apply();
                    return;
                }
            }
            // Reached only when the snackbar was shown, because the success path returns earlier.
            break;
            default: {
                Map<String, Boolean> map = (Map<String, Boolean>) value;
                Intrinsics.checkNotNullParameter(map, "it");
                // The ringtone is applied only if no permission in the map was denied. An empty
                // map contains no false value, so it also counts as all granted.
                if (!map.containsValue(false)) {
                    ((DefaultRingtoneApplier) this.fragment.ringtoneApplier.getValue()).apply();
                } else {
                    SettingsBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ScrollView root = binding.rootView;
                    Snackbar.make(root, R.string.permission_required, Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
