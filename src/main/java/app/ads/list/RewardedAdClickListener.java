/*
 * Forwards a click on the rewarded-ad card to the adapter's listener. The listener is read at
 * click time, so one set after construction is used.
 */
package app.ads.list;

import android.view.View;

/** Click on the rewarded-ad card of an animal list: the list's callbacks offer the reward. */
public final class RewardedAdClickListener implements View.OnClickListener {
    public final AdListAdapter adapter;

    public RewardedAdClickListener(AdListAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onRewardedOfferClicked();
    }
}
