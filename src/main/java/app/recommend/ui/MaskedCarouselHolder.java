package app.recommend.ui;

import com.google.android.material.carousel.MaskableFrameLayout;

import app.list.ItemHolder;
import app.shared.SharedHolder;

public final class MaskedCarouselHolder extends ItemHolder {

    public final SharedHolder binding;

    /**
     * The binding root must be a MaskableFrameLayout, or a ClassCastException is thrown.
     */
    public MaskedCarouselHolder(final SharedHolder binding) {
        super((MaskableFrameLayout) binding.root);
        this.binding = binding;
    }
}
