/*
 * Stores the RecyclerView holder of an animal row so click code on its cards can reach that row's
 * holder.
 */
package handlers;

import androidx.recyclerview.widget.RecyclerView;

/** Tells the sound cards of an animal row which row holder (AnimalRowViewHolder) they belong to. */
public final class ItemClickHandler {
    public final RecyclerView.ViewHolder viewHolder;

    public ItemClickHandler(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
