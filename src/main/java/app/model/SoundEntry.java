/*
 * Immutable carrier of three values that are set once in the constructor and only exposed
 * afterwards.
 */
package app.model;

/** The value that RingtoneSettingHolder.build() gives: an index, a long and a name. */
public final class SoundEntry {
    public final int index;
    public final long value;
    public final String name;

    public SoundEntry(int index, long value, String name) {
        this.index = index;
        this.value = value;
        this.name = name;
    }
}
