/*
 * Wraps a native-ad binding as a RecyclerView holder. The binding's root, which must be a
 * NativeAdView, becomes the item view, and the binding is kept for use when the row is bound.
 */
package app.recommend.ui;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.bindings.NativeAdBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NativeAdViewHolder extends ViewHolder {

    public final NativeAdBinding binding;

    public NativeAdViewHolder(final NativeAdBinding binding) {
        super((NativeAdView) binding.root);
        this.binding = binding;
    }
}
