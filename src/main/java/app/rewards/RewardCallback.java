/*
 * Grants a day without ads when the user earns the reward. It stores the current time plus
 * AD_FREE_MILLIS in the preferences whose file and key names come from getString. It then sets the
 * activity-scoped AdsViewModel's adFree to true, so observers react at once rather than on the
 * next start.
 */
package app.rewards;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdsViewModel;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.concurrent.TimeUnit;

/**
 * The rewarded ad's reward listener (kind 6, from the animal list's dialog): earning the reward
 * stores the ad-free-until time (key string 2131952701 in the prefs file 2131952700) that
 * FirstOpenChecker reads, and hides the ads at once.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public static final long AD_FREE_MILLIS = TimeUnit.DAYS.toMillis(1);
    public final Fragment fragment;
    public final int kind;

    public RewardCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Context context = fragment.requireContext();
        // Example: a reward earned at time t ms stores t + 86,400,000, exactly one day later.
        long until = System.currentTimeMillis() + AD_FREE_MILLIS;
        context.getSharedPreferences(context.getString(2131952700), Context.MODE_PRIVATE).edit().putLong(context.getString(2131952701), until).apply();
        new ViewModelProvider(fragment.requireActivity()).get(AdsViewModel.class).adFree.setValue(Boolean.TRUE);
    }
}
