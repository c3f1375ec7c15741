package app.recommend.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import animaldetails.ui.AdContainerBinding;

public final class ConstraintViewHolder extends ViewHolder {

    public final AdContainerBinding binding;

    public ConstraintViewHolder(final AdContainerBinding binding) {
        // The view comes from the binding's first slot, fragment, and must be a ConstraintLayout.
        super((ConstraintLayout) binding.fragment);
        this.binding = binding;
    }
}
