/*
 * Toggles an animal row's favorite state on click. item.selected holds the state from before the
 * click. The holder's favorite mark is set to the opposite, adapter.listener receives
 * onFavoriteAdded or onFavoriteRemoved with animalId, and adding also plays a grow animation.
 */
package app.ads.list;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.AdListItem;
import solsario.animalsounds.R;

public final class SelectionClickListener implements View.OnClickListener {
    public final AdListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int animalId;
    public final AdListItem item;

    public SelectionClickListener(AdListItem item, RecyclerView.ViewHolder holder, AdListAdapter adapter, int animalId) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
        this.animalId = animalId;
    }

    @Override
    public final void onClick(View view) {
        // When selected is true the row is already a favorite, so the click removes it. The remove
        // path plays no animation.
        if (item.selected) {
            ((AnimalRowViewHolder) holder).setFavorite(false);
            adapter.listener.onFavoriteRemoved(animalId);
        } else {
            AnimalRowViewHolder viewHolder = (AnimalRowViewHolder) holder;
            viewHolder.setFavorite(true);
            adapter.listener.onFavoriteAdded(animalId);
            // The animation is loaded from adapter.context again on every click that adds a
            // favorite.
            Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.anim_grow_image);
            viewHolder.animatedView.startAnimation(animation);
        }
        // Flipped last because both branches above read the old value. holder must be an
        // AnimalRowViewHolder, or the cast throws.
        item.selected = !item.selected;
    }
}
