/*
 * A key-to-value preference map with a freeze flag: get reads freely, while set adds, replaces or
 * removes entries until the flag is set. Equality, hash code and text form all come from the map
 * alone.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {

  /**
   * The boolean-only constructor fills this with a new LinkedHashMap, so toString lists entries in
   * insertion order.
   */
  public final Map preferencesMap;
  // When set, any further change is rejected.
  public final AtomicBoolean frozen;

  public MutablePreferences(Map map, boolean frozen) {
    Intrinsics.checkNotNullParameter(map, "preferencesMap");
    // The given map is stored as is, so changes made through set show in any other holder of that
    // map.
    this.preferencesMap = map;
    this.frozen = new AtomicBoolean(frozen);
  }

  public MutablePreferences(boolean frozen) {
    this(new LinkedHashMap(), frozen);
  }

  public final Object get(PreferenceKey preferenceKey) {
    Intrinsics.checkNotNullParameter(preferenceKey, "key");
    return this.preferencesMap.get(preferenceKey);
  }

  public final void set(PreferenceKey preferenceKey, Object value) {
    Intrinsics.checkNotNullParameter(preferenceKey, "key");
    AtomicBoolean frozen = this.frozen;
    // While frozen, every call to set throws, including one with a null value.
    if (!frozen.get()) {
      Map preferencesMap = this.preferencesMap;
      // A null value removes the key, so get returns null for both a removed key and a key never
      // set.
      if (value == null) {
        if (frozen.get()) {
          throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        preferencesMap.remove(preferenceKey);
        return;
      }
      if (value instanceof Set) {
        // toSet copies the values and the copy is wrapped read-only, so later changes to the
        // caller's set do not reach the stored value.
        Set unmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(value.toSet())");
        preferencesMap.put(preferenceKey, unmodifiableSet);
        return;
      }
      preferencesMap.put(preferenceKey, value);
      return;
    }
    throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
  }

  /**
   * Only the maps are compared; two instances with different frozen flags but equal entries are
   * equal.
   */
  @Override
  public final boolean equals(Object other) {
    if (other instanceof MutablePreferences) {
      return Intrinsics.areEqual(this.preferencesMap, ((MutablePreferences) other).preferencesMap);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.preferencesMap.hashCode();
  }

  @Override
  public final String toString() {
    // The limit of -1 means no truncation, so "..." never appears. For example, one key "a"
    // holding 1 prints as "{\n  a = 1\n}".
    return CollectionsKt.joinToString(this.preferencesMap.entrySet(), ",\n", "{\n", "\n}", -1, "...", PreferenceEntryFormatter.INSTANCE);
  }
}
