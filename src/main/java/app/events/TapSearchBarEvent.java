/*
 * Single shared analytics event "tap_search_bar" whose key and value are both "search_bar".
 */
package app.events;

import analytics.AnalyticsEvent;

public final class TapSearchBarEvent extends AnalyticsEvent {
    public static final TapSearchBarEvent TAP_SEARCH_BAR = new TapSearchBarEvent("tap_search_bar", "search_bar", "search_bar");

    public TapSearchBarEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
