/*
 * Keeps a remote flag's key, cast from the Object argument, which must be a String or null.
 */
package flags;

/**
 * Base of the app's remote flags: the Remote Config key a flag is read under.
 */
public class FlagDefinition {
    public final String key;

    public FlagDefinition(Object key, int mask) {
        this.key = (String) key;
    }
}
