/*
 * Keeps the main screen's root layout, the frame that hosts ads and the bottom navigation bar as
 * final references set at construction, so the activity can reach each of them directly.
 */
package app.bindings;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the main screen's layout: its root, the ad container and the bottom navigation.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final BottomNavigationView navView;

    public MainBinding(ConstraintLayout root, FrameLayout adContainer, BottomNavigationView navView) {
        this.root = root;
        this.adContainer = adContainer;
        this.navView = navView;
    }
}
