/*
 * Three plain constants with no fields; callers compare them directly.
 */
package app.settings;

/** Header of the settings screen: the toolbar only, the title text only, or neither. */
public enum ToolbarType {
    TOOLBAR,
    TITLE_TEXT,
    NONE
}
