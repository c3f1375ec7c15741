/*
 * Fixed analytics event for showing the rewarded-ad dialog, offered as one static instance whose
 * key and value are "ad_remove_reward".
 */
package app.events;

import analytics.AnalyticsEvent;

public final class ShowRewardedAdDialogEvent extends AnalyticsEvent {
    public static final ShowRewardedAdDialogEvent SHOW_REWARDED_AD_DIALOG = new ShowRewardedAdDialogEvent("show_rewarded_ad_dialog", "ad_remove_reward", "ad_remove_reward");

    public ShowRewardedAdDialogEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
