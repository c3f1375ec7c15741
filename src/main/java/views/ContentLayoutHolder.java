/*
 * Carries one public, non-final frame reference that callers assign and read directly.
 */
package views;

import android.widget.FrameLayout;

/** View binding of activity_animal_details: the banner frame. */
public final class ContentLayoutHolder {
    public FrameLayout layoutAdView;
}
