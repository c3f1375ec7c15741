/*
 * Holds one native ad row: the binding's root becomes the item view, and its ad view is kept so
 * FavoriteAdapter can set an ad on bind.
 */
package app.favorite;

import bindings.NativeAdBinding;

import solsario.animalsounds.NativeAdViewForAnimals;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdViewForAnimals nativeAdView;

    public NativeAdViewHolder(NativeAdBinding nativeAdBinding) {
        super(nativeAdBinding.root);
        this.nativeAdView = nativeAdBinding.nativeAdView;
    }
}
