package app.favorite;

import bindings.NativeAdBinding;

import solsario.animalsounds.NativeAdViewForAnimals;

import y0.W_2;

/**
 * The binding root becomes the item view; nativeAdView is kept so the adapter can attach an ad
 * later.
 */
public final class NativeAdViewHolder extends W_2 {
    public final NativeAdViewForAnimals nativeAdView;

    public NativeAdViewHolder(NativeAdBinding nativeAdBinding) {
        super(nativeAdBinding.root);
        NativeAdViewForAnimals nativeAdViewForAnimals = nativeAdBinding.nativeAdView;
        this.nativeAdView = nativeAdViewForAnimals;
    }
}
