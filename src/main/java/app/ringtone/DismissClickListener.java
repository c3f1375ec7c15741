/*
 * Click handler for buttons on a dialog shown by the ringtone fragment: it cancels the given
 * dialog, then dismisses the owning fragment.
 */
package app.ringtone;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    // Both variants cancel the dialog and dismiss the fragment.
    public final int kind;
    public final RingtoneFragment owner;
    public final AlertDialog dialog;

    public DismissClickListener(RingtoneFragment owner, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RingtoneFragment ringtoneFragment = this.owner;
                AlertDialog alertDialog = this.dialog;
                // The dialog must have been passed in; a null dialog throws here before anything
                // is cancelled.
                Intrinsics.checkNotNull(alertDialog);
                ringtoneFragment.getClass();
                // Cancel rather than dismiss, so any cancel listener on the dialog also runs
                // before the fragment itself is dismissed.
                alertDialog.cancel();
                ringtoneFragment.dismiss();
                return;
            default:
                RingtoneFragment ringtoneFragment2 = this.owner;
                AlertDialog alertDialog2 = this.dialog;
                Intrinsics.checkNotNull(alertDialog2);
                ringtoneFragment2.getClass();
                // Same steps as case 0, so kind has no effect on the outcome.
                alertDialog2.cancel();
                ringtoneFragment2.dismiss();
                return;
        }
    }
}
