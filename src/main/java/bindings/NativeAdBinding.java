/*
 * Wraps the favourites list's native ad row. bind takes the row's inflated view, which must be a
 * ConstraintLayout, and finds the ad view inside it by id.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import solsario.animalsounds.NativeAdViewForAnimals;
import solsario.animalsounds.R;

/** View binding of the native ad row of the favourites list. */
public final class NativeAdBinding {
    public final ConstraintLayout root;
    public final NativeAdViewForAnimals nativeAdView;

    public NativeAdBinding(ConstraintLayout root, NativeAdViewForAnimals nativeAdView) {
        this.root = root;
        this.nativeAdView = nativeAdView;
    }

    public static NativeAdBinding bind(View view) {
        // The cast throws ClassCastException if view is not a ConstraintLayout, and findViewById
        // gives null if native_ad_view is absent.
        return new NativeAdBinding((ConstraintLayout) view, view.findViewById(R.id.native_ad_view));
    }
}
