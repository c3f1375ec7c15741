/*
 * Keeps a feed carousel row's root layout and the list inside it, both fixed at construction.
 */
package app.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the feed's carousel row. */
public final class CarouselBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public CarouselBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
