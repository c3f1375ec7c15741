// Stand-in for Firebase Crashlytics (served as firebase-crashlytics, but it needs a configured Firebase project and sends reports to Google's servers, which can't be had here): keeps the crash-collection switch in memory, off at the start as the manifest says; reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Off until the app switches it on, as the manifest's collection setting says. */
    public volatile boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        // Needs no FirebaseApp; the library throws without an initialized default app.
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
