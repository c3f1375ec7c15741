/*
 * Analytics event "open_ringtone_settings" for an animal name and an index. Unlike the complete
 * and select events, its key and value carry a "ringtone_" prefix, for example "ringtone_cat_2"
 * for ("cat", 2).
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

public final class OpenRingtoneSettingsEvent extends AnalyticsEvent {
    public final String animalName;
    public final int index;

    public OpenRingtoneSettingsEvent(String animalName, int index) {
        // The prefixed string is built before the null check, so a null name produces
        // "ringtone_null_" plus the index here before the next line throws.
        super("open_ringtone_settings", "ringtone_" + animalName + "_" + index, "ringtone_" + animalName + "_" + index);
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        this.animalName = animalName;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenRingtoneSettingsEvent)) {
            return false;
        }
        OpenRingtoneSettingsEvent openRingtoneSettingsEvent = (OpenRingtoneSettingsEvent) obj;
        if (!Intrinsics.areEqual(this.animalName, openRingtoneSettingsEvent.animalName)) {
            return false;
        }
        if (this.index != openRingtoneSettingsEvent.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ("a", 2) hashes to 97*31+2 = 3009.
        return this.index + (this.animalName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OpenRingtoneSettings(animalName=" + this.animalName + ", index=" + this.index + ")";
    }
}
