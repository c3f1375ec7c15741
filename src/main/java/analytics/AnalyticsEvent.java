/*
 * Holds what EventLogger.log sends as one Firebase event: name is the event name, and key with
 * value form its single string parameter.
 */
package analytics;

/**
 * Base of the app's analytics events: an event name and its one parameter, key and value.
 */
public abstract class AnalyticsEvent {
    public final String name;
    public final String key;
    public final String value;

    public AnalyticsEvent(String name, String key, String value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }
}
