/*
 * Handles the buttons of the rewarded-ad dialog according to the kind given at construction. Kind
 * 0 logs a dismiss event and closes the dialog. Any other kind logs a show event and tries to show
 * the rewarded ad held by the fragment's ads view model. When the fragment has no activity or no
 * ad is loaded, it shows a long snackbar on the binding's root instead. The which argument is
 * never read, so only kind decides the action.
 */
package app.animal.state;

import app.rewards.RewardCallback;

import android.content.DialogInterface;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.Snackbar;

import app.events.DismissRewardedAdDialogEvent;
import app.events.ShowRewardedAdEvent;

import kotlin.jvm.internal.Intrinsics;

import app.binding.AnimalFragmentBinding;

import solsario.animalsounds.animal.AnimalFragment2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AnimalFragment2 fragment;
    public final int kind;

    public DialogClickListener(AnimalFragment2 fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                fragment.getAnalyticsHelper().log(DismissRewardedAdDialogEvent.DISMISS_REWARDED_AD_DIALOG);
                dialog.dismiss();
                break;
            // Every kind other than 0, not just 1, takes this show path.
            default:
                fragment.getAnalyticsHelper().log(ShowRewardedAdEvent.SHOW_REWARDED_AD);
                android.app.Activity activity = fragment.getActivity();
                // A fragment with no activity has nothing to show the ad in, so the user gets the
                // error snackbar instead.
                if (activity == null) {
                    AnimalFragmentBinding binding = fragment.binding;
                    // A null binding throws an uninitialized-property exception, so the snackbar
                    // is never shown in that case.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String error = fragment.getString(2131952727);
                    Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show();

                }
                else
                {
                    RewardedAd rewardedAd = (RewardedAd) fragment.getAdsViewModel().rewardedAd.getValue();
                    // The ad is shown only if the ads view model already holds one, and
                    // RewardCallback (kind 6) is passed as the earned-reward listener.
                    if (rewardedAd != null)
                    {
                        rewardedAd.show(activity, new RewardCallback(fragment, 6));
                    }
                    else
                    {
                        // The same error string and snackbar are used when there is no loaded ad
                        // as when there is no activity.
                        AnimalFragmentBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String error = fragment.getString(2131952727);
                        Snackbar.make(binding2.root, error, Snackbar.LENGTH_LONG).show();
                    }
                }
        }
    }
}
