/*
 * Reuses the shared settings screen and asks only for a toolbar that shows title text.
 */
package solsario.animalsounds;

import app.settings.ToolbarType;

public final class SettingsFragment extends app.settings.SettingsFragment {
    @Override
    public final ToolbarType getToolbarType() {
        return ToolbarType.TITLE_TEXT;
    }
}
