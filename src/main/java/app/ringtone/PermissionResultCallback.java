/*
 * Handles four different activity results for the ringtone fragment, chosen by kind. Case 0
 * follows a storage permission request and case 2 follows the write-settings screen; each retries
 * the save only if the grant is now present. Case 1 follows the contacts permission request and
 * opens the contact picker. The default case receives the picked contact URI and stores the
 * ringtone for that contact.
 */
package app.ringtone;

import kotlin.jvm.internal.Intrinsics;

import solsario.animalsounds.R;

import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    // Selects which activity result this callback handles.
    public final int kind;
    public final RingtoneFragment fragment;

    public PermissionResultCallback(RingtoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                // The Boolean grant result is not used; the actual permission state is checked
                // again instead.
                Intrinsics.checkNotNullParameter((Boolean) result, "it");
                RingtoneFragment ringtoneFragment = this.fragment;
                if (!((PermissionHelper) ringtoneFragment.permissionHelperDelegate.getValue()).hasStoragePermission()) {
                    ringtoneFragment.showError(R.string.error_storageaccess);
                    return;
                }
                RingtoneWriter.saveRingtone(ringtoneFragment.getRingtoneWriter(), ringtoneFragment.getFileName(), ringtoneFragment.getFilePath());
                return;
            case 1:
                Map map = (Map) result;
                Intrinsics.checkNotNullParameter(map, "it");
                // A single refusal among the requested permissions counts as denial, so the picker
                // opens only when every one was granted.
                boolean denied = map.containsValue(Boolean.FALSE);
                RingtoneFragment ringtoneFragment2 = this.fragment;
                if (denied) {
                    ringtoneFragment2.showError(R.string.error_no_permissions);
                    return;
                } else {
                    ringtoneFragment2.contactPickerLauncher.launch(null);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter((ActivityResult) result, "it");
                RingtoneFragment ringtoneFragment3 = this.fragment;
                // The result itself is not read; whether write-settings access is now granted is
                // checked directly with the system.
                if (!Settings.System.canWrite(((PermissionHelper) ringtoneFragment3.permissionHelperDelegate.getValue()).context)) {
                    ringtoneFragment3.showError(R.string.error_storageaccess);
                    return;
                }
                RingtoneWriter.saveRingtone(ringtoneFragment3.getRingtoneWriter(), ringtoneFragment3.getFileName(), ringtoneFragment3.getFilePath());
                return;
            default:
                Uri uri = (Uri) result;
                RingtoneFragment ringtoneFragment4 = this.fragment;
                // A null URI means the picker closed without a contact being chosen.
                if (uri == null) {
                    ringtoneFragment4.showError(R.string.error_no_ringtone);
                    return;
                } else {
                    RingtoneWriter writer = ringtoneFragment4.getRingtoneWriter();
                    // Saves the fragment's file for the picked contact, passing the contact URI
                    // along with the file's name and path.
                    writer.saveForContact(ringtoneFragment4.getFileName(), ringtoneFragment4.getFilePath(), uri);
                    return;
                }
        }
    }
}
