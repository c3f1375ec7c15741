/*
 * Binds one animal to item_animal_row and marks which of its sound cards is playing. bind gives
 * the inner horizontal list a new RecommendsAdapter, whose ItemClickHandler reports clicks back to
 * this holder. showPlayingMark and hidePlayingMark find a card by its adapter position in that
 * inner list.
 */
package app.ads.list;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animals.Animal;
import app.recommend.ui.RecommendsAdapter;
import app.ringtone.RingtoneSettingHolder;
import handlers.ItemClickHandler;
import solsario.animalsounds.R;

/**
 * The animal row of the animal and favourite lists: the name, the favourite toggle, the details
 * button and a strip of the animal's sound cards (image i plays sound i).
 */
public final class AnimalRowViewHolder extends RecyclerView.ViewHolder {
    public final AnimalRowBinding binding;
    public final View favoriteButton;
    /** The heart that grows when the animal becomes a favourite. */
    public final View animatedView;
    public final ImageButton detailsButton;
    /** Told of the sound cards' clicks: play/stop a sound, open the ringtone sheet. */
    public RingtoneSettingHolder ringtoneSettingHolder;

    public AnimalRowViewHolder(AnimalRowBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.favoriteButton = binding.favoriteButton;
        this.animatedView = binding.favoriteIcon;
        this.detailsButton = binding.detailsButton;
        // Set once here rather than in bind, so a recycled row keeps its layout manager and only
        // the adapter is replaced.
        binding.sounds.setLayoutManager(new LinearLayoutManager(binding.root.getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void bind(Animal animal) {
        binding.name.setText(animal.nameResId);
        RecommendsAdapter sounds = new RecommendsAdapter(animal.imageResIds, false);
        sounds.items = new ItemClickHandler(this);
        binding.sounds.setAdapter(sounds);
    }

    public void setFavorite(boolean favorite) {
        // A favourite shows the filled heart; otherwise the outline is shown.
        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
    }

    /** The sound at this index (payload) started: its card shows the playing mark. */
    public void showPlayingMark(Object payload) {
        setPlaying(payload, View.VISIBLE);
    }

    /** The sound at this index (payload) stopped: its card hides the playing mark. */
    public void hidePlayingMark(Object payload) {
        setPlaying(payload, View.GONE);
    }

    private void setPlaying(Object payload, int visibility) {
        // payload must be an Integer position in the sound strip, or the cast throws.
        RecyclerView.ViewHolder card = binding.sounds.findViewHolderForAdapterPosition((Integer) payload);
        // findViewHolderForAdapterPosition gives null for a card that is not laid out, and then
        // nothing changes.
        if (card instanceof AnimalViewHolder) {
            ((AnimalViewHolder) card).soundAnimation.setVisibility(visibility);
        }
    }
}
