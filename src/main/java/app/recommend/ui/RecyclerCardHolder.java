/*
 * Holds one carousel row for RecyclerView, with the binding's root as the item view. The card
 * field is set after construction and is read by RecommendClickListener to reach the fragment.
 */
package app.recommend.ui;

import app.bindings.CarouselBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import animaldetails.ui.AdContainerBinding;

public final class RecyclerCardHolder extends ViewHolder {

    public AdContainerBinding card;

    public final CarouselBinding binding;

    public RecyclerCardHolder(final CarouselBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
