/*
 * Analytics event recording which settings item was picked. It sends the fixed name
 * select_settings with the item's name in both remaining base fields. Two events are equal only
 * when they hold the same item object, and the hash follows that item.
 */
package app.settings;

import analytics.AnalyticsEvent;

public final class SelectSettingsEvent extends AnalyticsEvent {
    public final SettingsItem setting;

    public SelectSettingsEvent(SettingsItem setting) {
        super("select_settings", setting.name(), setting.name());
        this.setting = setting;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectSettingsEvent)) {
            return false;
        }
        return this.setting == ((SelectSettingsEvent) other).setting;
    }

    @Override
    public final int hashCode() {
        return this.setting.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectSettings(setting=" + this.setting + ")";
    }
}
