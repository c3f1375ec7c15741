/*
 * Analytics event recording which theme was picked. It sends the fixed name select_theme with the
 * theme's name in both remaining base fields. Two events are equal only when they hold the same
 * theme object, and the hash follows that theme.
 */
package app.settings;

import analytics.AnalyticsEvent;
import app.theme.AppTheme;

public final class SelectThemeEvent extends AnalyticsEvent {
    public final AppTheme theme;

    public SelectThemeEvent(AppTheme theme) {
        super("select_theme", theme.name(), theme.name());
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectThemeEvent)) {
            return false;
        }
        return this.theme == ((SelectThemeEvent) other).theme;
    }

    @Override
    public final int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectTheme(theme=" + this.theme + ")";
    }
}
