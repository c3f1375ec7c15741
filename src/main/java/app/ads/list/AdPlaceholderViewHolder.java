package app.ads.list;

import android.widget.FrameLayout;

import animaldetails.ui.AdContainerBinding;
import y0.W_2;

/**
 * binding.value must be a FrameLayout, or the cast throws ClassCastException.
 */
public final class AdPlaceholderViewHolder extends W_2 {
    public final AdContainerBinding binding;

    public AdPlaceholderViewHolder(AdContainerBinding binding) {
        super((FrameLayout)binding.value);
        this.binding = binding;
    }
}
