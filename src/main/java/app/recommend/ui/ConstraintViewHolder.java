package app.recommend.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.ItemHolder;
import app.support.Tuple;

public final class ConstraintViewHolder extends ItemHolder {

    public final Tuple binding;

    public ConstraintViewHolder(final Tuple binding) {
        // The view comes from the tuple's second slot and must be a ConstraintLayout.
        super((ConstraintLayout) binding.second);
        this.binding = binding;
    }
}
