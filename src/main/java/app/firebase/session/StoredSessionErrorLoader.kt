/*
 * Handles a failure to read stored session data by logging it and emitting a new
 * MutablePreferences, so collection continues.
 */
package app.firebase.session

import android.util.Log
import app.preferences.MutablePreferences
import kotlinx.coroutines.flow.FlowCollector

suspend fun storedSessionErrorLoader(error: Throwable, collector: FlowCollector<MutablePreferences>) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    val prefs = MutablePreferences(true)
    collector.emit(prefs)
}
