/*
 * Holds two static int arrays; fallbackAttrs holds only the last value of themeAttrs.
 */
package app.settings;

public abstract class ThemeAttributes {
    public static final int[] themeAttrs = {2130969160, 2130969678, 2130969819};
    public static final int[] fallbackAttrs = {2130969819};
}
