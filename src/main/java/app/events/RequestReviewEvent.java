/*
 * Fixed analytics event with one shared instance whose name, key and value are all
 * "request_review".
 */
package app.events;

import analytics.AnalyticsEvent;

public final class RequestReviewEvent extends AnalyticsEvent {
    public static final RequestReviewEvent REQUEST_REVIEW = new RequestReviewEvent("request_review", "request_review", "request_review");

    public RequestReviewEvent(String name, String key, String value) {
        super(name, key, value);
    }
}
