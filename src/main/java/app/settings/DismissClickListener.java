/*
 * Closes a dialog when one of its buttons is pressed, whatever action value the listener was built
 * with.
 */
package app.settings;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 is used by the delete-media dialog and action 1 by the theme dialog. Both
        // branches only call dismiss.
        switch (this.action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {

                dialog.dismiss();
            }
        }
    }
}
