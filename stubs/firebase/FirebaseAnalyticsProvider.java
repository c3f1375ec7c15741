// Stand-in for the Firebase Analytics Kotlin accessor Firebase.analytics (goes with the FirebaseAnalytics stand-in): hands out the one FirebaseAnalytics.
package firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider {
    public static FirebaseAnalytics get() {
        return FirebaseAnalytics.getInstance(null);
    }
}
