/*
 * Its source must be set before either list view model builds rows.
 */
package app.data;

import app.date.FirstOpenChecker;

/** Holds what a list view model asks about the ad-free period. */
public final class DataHolder {
    public FirstOpenChecker source;
}
