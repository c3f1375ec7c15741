/*
 * Fixed analytics event "tap_send_feedback" exposed as one static instance; its key and value are
 * the upper-case "SEND_FEEDBACK".
 */
package app.events;

import analytics.AnalyticsEvent;

public final class TapSendFeedbackEvent extends AnalyticsEvent {
    public static final TapSendFeedbackEvent TAP_SEND_FEEDBACK = new TapSendFeedbackEvent("tap_send_feedback", "SEND_FEEDBACK", "SEND_FEEDBACK");

    public TapSendFeedbackEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
