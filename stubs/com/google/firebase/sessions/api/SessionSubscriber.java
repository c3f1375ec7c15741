// Stand-in for firebase-sessions SessionSubscriber (served in firebase-sessions, which needs a configured Firebase project; goes with the FirebaseSessionsDependencies stand-in): only the type and its Name type.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
    /**
     * Has no constants, unlike the library's, which names CRASHLYTICS and PERFORMANCE.
     */
    enum Name {
    }
}
