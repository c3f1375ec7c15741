/*
 * Wraps a SharedHolder binding as a RecyclerView holder. The binding's root, which must be a
 * MaskableFrameLayout, becomes the item view, and the binding stays reachable for later updates.
 */
package app.recommend.ui;

import com.google.android.material.carousel.MaskableFrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.shared.SharedHolder;

public final class MaskedCarouselHolder extends ViewHolder {

    public final SharedHolder binding;

    public MaskedCarouselHolder(final SharedHolder binding) {
        super((MaskableFrameLayout) binding.root);
        this.binding = binding;
    }
}
