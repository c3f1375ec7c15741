package app.firebase.session

import android.util.Log

suspend fun storedSessionErrorLoader(error: Throwable, collector: SessionFlowCollector) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    // A read failure is logged, then fresh preferences are emitted in its place.
    val prefs = MutablePreferences(true)
    collector.emit(prefs)
}
