package app.ads.list;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * binding.root must be a FrameLayout, or the cast throws ClassCastException.
 */
public final class AdPlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final AdContainerBinding binding;

    public AdPlaceholderViewHolder(AdContainerBinding binding) {
        super((FrameLayout)binding.root);
        this.binding = binding;
    }
}
