/*
 * Click handler for the fragment's ringtone action buttons, with kind picking the target: 0 for
 * ringtone, 1 for contact ringtone, 2 for notification, and any other value for alarm. Each case
 * first tells the fragment's listener which type was chosen, if a listener is set. The ringtone,
 * notification and alarm cases then hand the fragment's file name and path to the writer. The
 * contact case instead checks permissions and either opens the contact picker or requests the
 * missing permissions.
 */
package app.ringtone;

import android.view.View;

public final class RingtoneClickListener implements View.OnClickListener {
    // Selects which of the ringtone actions this listener performs.
    public final int kind;
    public final RingtoneFragment fragment;

    public RingtoneClickListener(RingtoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RingtoneFragment ringtoneFragment = this.fragment;
                RingtoneListener ringtoneListener = ringtoneFragment.listener;
                // The listener is notified before the writer is called; a null listener only skips
                // this notice.
                if (ringtoneListener != null) {
                    ringtoneListener.onSelected(EventType.IS_RINGTONE);
                }
                RingtoneWriter writer = ringtoneFragment.getRingtoneWriter();
                String fileName = ringtoneFragment.getFileName();
                // The event type tells saveAs which role the file takes; cases 2 and the default
                // differ from this one only in that type.
                writer.saveAs(fileName, ringtoneFragment.getFilePath(), EventType.IS_RINGTONE);
                return;
            case 1:
                RingtoneFragment ringtoneFragment2 = this.fragment;
                RingtoneListener ringtoneListener2 = ringtoneFragment2.listener;
                if (ringtoneListener2 != null) {
                    ringtoneListener2.onSelected(EventType.IS_CONTACT_RINGTONE);
                }
                PermissionHelper permissionHelper = (PermissionHelper) ringtoneFragment2.permissionHelperDelegate.getValue();
                String[] missingPermissions = permissionHelper.getMissingPermissions();
                // An empty array means contacts and storage are all granted, so the picker opens
                // at once. Otherwise the picker waits for the result of the permission request.
                if (missingPermissions.length == 0) {
                    ringtoneFragment2.contactPickerLauncher.launch(null);
                    return;
                } else {
                    ringtoneFragment2.contactPermissionsLauncher.launch(missingPermissions);
                    return;
                }
            case 2:
                RingtoneFragment ringtoneFragment3 = this.fragment;
                RingtoneListener ringtoneListener3 = ringtoneFragment3.listener;
                if (ringtoneListener3 != null) {
                    ringtoneListener3.onSelected(EventType.IS_NOTIFICATION);
                }
                RingtoneWriter writer2 = ringtoneFragment3.getRingtoneWriter();
                String fileName2 = ringtoneFragment3.getFileName();
                writer2.saveAs(fileName2, ringtoneFragment3.getFilePath(), EventType.IS_NOTIFICATION);
                return;
            default:
                RingtoneFragment ringtoneFragment4 = this.fragment;
                RingtoneListener ringtoneListener4 = ringtoneFragment4.listener;
                if (ringtoneListener4 != null) {
                    ringtoneListener4.onSelected(EventType.IS_ALARM);
                }
                RingtoneWriter writer3 = ringtoneFragment4.getRingtoneWriter();
                String fileName3 = ringtoneFragment4.getFileName();
                writer3.saveAs(fileName3, ringtoneFragment4.getFilePath(), EventType.IS_ALARM);
                return;
        }
    }
}
