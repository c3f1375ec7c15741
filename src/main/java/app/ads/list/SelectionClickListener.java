package app.ads.list;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.AdListItem;
import solsario.animalsounds.R;

/**
 * Toggles one item. It sets the check state and tells the adapter's listener. The grow animation
 * plays only when the item becomes selected.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final AdListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final AdListItem animal;

    public SelectionClickListener(AdListItem animal, RecyclerView.ViewHolder viewHolder, AdListAdapter adapter, int position2) {
        this.animal = animal;
        this.holder = viewHolder;
        this.adapter = adapter;
        this.position = position2;
    }

    @Override
    public final void onClick(View inputView) {
        if (animal.selected) {
            ((AdItemViewHolder) holder).setFavorite(false);
            adapter.listener.onItemDeselected(position);
        } else {
            AdItemViewHolder viewHolder = (AdItemViewHolder) holder;
            viewHolder.setFavorite(true);
            adapter.listener.onItemSelected(position);
            Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.anim_grow_image);
            viewHolder.animatedView.startAnimation(animation);
        }
        // Flipped last because both branches above read the old value. holder must be an
        // AdItemViewHolder, or the cast throws.
        animal.selected = !animal.selected;
    }
}
