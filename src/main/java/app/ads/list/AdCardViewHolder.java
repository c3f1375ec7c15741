package app.ads.list;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * binding.root must be a MaterialCardView, or the cast throws ClassCastException.
 */
public final class AdCardViewHolder extends RecyclerView.ViewHolder {
    public final AdContainerBinding binding;

    public AdCardViewHolder(AdContainerBinding binding) {
        super((MaterialCardView)binding.root);
        this.binding = binding;
    }
}
