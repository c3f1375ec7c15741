// Stand-in for firebase-sessions' SessionSubscriber.Name (not served): which product subscribes.
package app.session;

public enum SubscriberKey {
    CRASHLYTICS,
    PERFORMANCE
}
