/*
 * Holds a card binding for a RecyclerView row. The binding's root, which must be a
 * ConstraintLayout, becomes the item view.
 */
package app.recommend.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.CardBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConstraintCardHolder extends ViewHolder {

    public final CardBinding binding;

    public ConstraintCardHolder(final CardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
