// Stand-in for firebase-sessions' FirebaseSessionsDependencies (not served): the registered
// subscribers by name; with none registered the map is empty.
package app.session;

import java.util.LinkedHashMap;

public final class SessionInternal {
    public final LinkedHashMap<SubscriberKey, Dependency> dependencies = new LinkedHashMap<>();

    public final Object collectSubscribers(SuspendContinuation continuation) {
        LinkedHashMap<SubscriberKey, Object> subscribers = new LinkedHashMap<>();
        for (java.util.Map.Entry<SubscriberKey, Dependency> entry : dependencies.entrySet()) {
            if (entry.getValue().subscriber != null) {
                subscribers.put(entry.getKey(), entry.getValue().subscriber);
            }
        }
        return subscribers;
    }
}
