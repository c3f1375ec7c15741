/*
 * Runs a suspend edit on a new LinkedHashMap copy of the preferences map, leaving the input's map
 * unchanged, and returns the edited copy.
 */
package app.preferences

import java.util.Collections
import java.util.LinkedHashMap

suspend fun preferencesCopyLambda(
  delegate: suspend (MutablePreferences) -> Any?,
  prefs: MutablePreferences
): MutablePreferences {
    val map = Collections.unmodifiableMap(prefs.preferencesMap)
    val mutableMap = LinkedHashMap(map)
    val copy = MutablePreferences(mutableMap, false)
    delegate(copy)
    return copy
}
