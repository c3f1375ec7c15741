package app.ads.list;

import com.google.android.material.card.MaterialCardView;

import animaldetails.ui.AdContainerBinding;
import y0.W_2;

/**
 * binding.value must be a MaterialCardView, or the cast throws ClassCastException.
 */
public final class AdCardViewHolder extends W_2 {
    public final AdContainerBinding binding;

    public AdCardViewHolder(AdContainerBinding binding) {
        super((MaterialCardView)binding.value);
        this.binding = binding;
    }
}
