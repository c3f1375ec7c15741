/*
 * Single shared analytics event "show_rewarded_ad" whose key and value are both
 * "ad_remove_reward".
 */
package app.events;

import analytics.AnalyticsEvent;

public final class ShowRewardedAdEvent extends AnalyticsEvent {
    public static final ShowRewardedAdEvent SHOW_REWARDED_AD = new ShowRewardedAdEvent("show_rewarded_ad", "ad_remove_reward", "ad_remove_reward");

    public ShowRewardedAdEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
