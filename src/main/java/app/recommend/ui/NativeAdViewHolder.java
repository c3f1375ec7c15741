package app.recommend.ui;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.bindings.NativeAdBinding;
import app.list.ItemHolder;

public final class NativeAdViewHolder extends ItemHolder {

    public final NativeAdBinding binding;

    /**
     * The binding root must be a NativeAdView, or a ClassCastException is thrown.
     */
    public NativeAdViewHolder(final NativeAdBinding binding) {
        super((NativeAdView) binding.root);
        this.binding = binding;
    }
}
