package app.recommend.ui;

import app.bindings.CarouselBinding;
import app.list.ItemHolder;
import app.support.Tuple;

public final class RecyclerCardHolder extends ItemHolder {

    /**
     * Can be null; RecommendClickListener ignores clicks while it is unset.
     */
    public Tuple card;

    public final CarouselBinding binding;

    public RecyclerCardHolder(final CarouselBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
