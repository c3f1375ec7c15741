/*
 * Names a preference. Equality and hash code use only the name, so two keys built from the same
 * string find the same map entry.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey {

  public final String name;

  public PreferenceKey(String name) {
    this.name = name;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof PreferenceKey)) {
      return false;
    }
    return Intrinsics.areEqual(this.name, ((PreferenceKey) other).name);
  }

  @Override
  public final int hashCode() {
    return this.name.hashCode();
  }

  @Override
  public final String toString() {
    return this.name;
  }
}
