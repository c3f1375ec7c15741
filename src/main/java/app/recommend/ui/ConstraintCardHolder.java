package app.recommend.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.CardBinding;
import app.list.ItemHolder;

public final class ConstraintCardHolder extends ItemHolder {

    public final CardBinding binding;

    public ConstraintCardHolder(final CardBinding binding) {
        // The binding root must be a ConstraintLayout, or a ClassCastException is thrown.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
