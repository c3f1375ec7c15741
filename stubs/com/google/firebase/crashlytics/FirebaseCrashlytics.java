// Stand-in for Firebase Crashlytics (served as firebase-crashlytics, but it needs a configured Firebase project and sends reports to Google's servers, which can't be had here): keeps the crash-collection switch in memory; reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** On until switched off, as with no collection setting in the manifest. */
    public volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
