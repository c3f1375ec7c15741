/*
 * Handles taps in settings dialogs, and its behaviour depends on `action`. With action 0, `param`
 * must be the SettingsFragment: the tap resets Firebase Analytics data and shows a snackbar. With
 * any other action, `param` must be a Ref.IntRef: the tapped index is stored in it so another
 * listener can read it later.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.ScrollView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import firebase.FirebaseAnalyticsProvider;
import solsario.animalsounds.R;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick, and so decides which type `param` is cast to there. A wrong
     * pairing throws ClassCastException.
     */
    public final int action;

    public final Object param;

    public ChoiceClickListener(Object param, int action) {
        this.action = action;
        this.param = param;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            // Used as the positive button of the delete-cached-media confirmation dialog.
            case 0: {
                ((SettingsFragment) this.param)
                        .analyticsTracker
                        .getValue();
                FirebaseAnalytics analytics = FirebaseAnalyticsProvider.get();
                analytics.resetAnalyticsData();
                SettingsBinding binding = ((SettingsFragment) this.param).binding;
                // Throws if the fragment's view binding has already been cleared, for example
                // after its view was destroyed.
                Intrinsics.checkNotNull(binding);
                ScrollView root = binding.rootView;
                Snackbar.make(root, R.string.dummy_string, Snackbar.LENGTH_SHORT).show();
                break;
            }
            default: {
                ((Ref.IntRef) param).element = which;
                break;
            }
        }
    }
}
