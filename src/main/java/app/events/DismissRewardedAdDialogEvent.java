/*
 * Fixed analytics event for dismissing the rewarded-ad dialog, exposed as one static instance
 * whose key and value are "ad_remove_reward".
 */
package app.events;

import analytics.AnalyticsEvent;

public final class DismissRewardedAdDialogEvent extends AnalyticsEvent {
    public static final DismissRewardedAdDialogEvent DISMISS_REWARDED_AD_DIALOG = new DismissRewardedAdDialogEvent("dismiss_rewarded_ad_dialog", "ad_remove_reward", "ad_remove_reward");

    public DismissRewardedAdDialogEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
