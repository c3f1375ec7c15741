package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import solsario.animalsounds.NativeAdViewForAnimals;

/** View binding of the native ad row of the favourites list. */
public final class NativeAdBinding {
    public final ConstraintLayout root;
    public final NativeAdViewForAnimals nativeAdView;

    public NativeAdBinding(ConstraintLayout root, NativeAdViewForAnimals nativeAdView) {
        this.root = root;
        this.nativeAdView = nativeAdView;
    }
}
