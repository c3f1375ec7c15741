/*
 * Formats one preference entry for MutablePreferences.toString as two spaces, the key's name, " =
 * " and the value. For example, key "a" with value 1 gives "  a = 1".
 */
package app.preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class PreferenceEntryFormatter extends Lambda implements Function1 {

  public static final PreferenceEntryFormatter INSTANCE = new PreferenceEntryFormatter(1);

  public PreferenceEntryFormatter(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    Intrinsics.checkNotNullParameter(entry, "entry");
    return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
  }
}
