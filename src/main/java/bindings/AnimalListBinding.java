/*
 * Holds the RecyclerView of the category screen's list fragment so callers reach it without
 * looking it up.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the category screen's list fragment. */
public final class AnimalListBinding {
    public final RecyclerView recyclerView;

    public AnimalListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
