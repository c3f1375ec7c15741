/*
 * Analytics event with no parameters and one shared instance whose key and value are both
 * "ad_remove_reward". It defines no equals of its own, so comparison is inherited.
 */
package app.events;

import analytics.AnalyticsEvent;

public final class CompleteRewardedAdEvent extends AnalyticsEvent {
    public static final CompleteRewardedAdEvent COMPLETE_REWARDED_AD = new CompleteRewardedAdEvent("complete_rewarded_ad", "ad_remove_reward", "ad_remove_reward");

    public CompleteRewardedAdEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
