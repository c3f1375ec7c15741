/*
 * Handles clicks on list rows, choosing its work by action: 0 removes the animal from favorites, 1
 * opens its details screen, and any other value forwards the id to a ringtone setting holder.
 * Actions 0 and 1 need the adapter to be a FavoriteAdapter whose presenter's fragment is a
 * FavoriteFragment, while the default action needs a RecommendsAdapter; a mismatch throws
 * ClassCastException. Analytics events are logged only when AnimalLookup knows the id, but the
 * removal or navigation runs either way.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

import analytics.EventLogger;

import android.view.View;

import animaldetails.ui.AdContainerBinding;

import app.animals.Animal;

import app.ads.list.AnimalRowViewHolder;

import app.events.RemoveFavoriteEvent;
import app.events.GoAnimalDetailsEvent;

import app.recommend.ui.RecommendsAdapter;

import app.ringtone.RingtoneSettingHolder;

import app.lookup.AnimalLookup;

import app.favorites.FavoritesViewModel;

import handlers.ItemClickHandler;

import navigation.AnimalDetailsIntents;

import solsario.animalsounds.ui.favorite.FavoriteFragment;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final int animalId;

    public FavoriteClickListener(RecyclerView.Adapter adapter, int animalId, int action) {
        this.action = action;
        this.adapter = adapter;
        this.animalId = animalId;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int animalId = this.animalId;
        RecyclerView.Adapter adapter = this.adapter;
        switch (action) {
            case 0:
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
                AdContainerBinding adContainerBinding = favoriteAdapter.presenter;
                FavoriteFragment favoriteFragment = (FavoriteFragment) adContainerBinding.fragment;
                Animal animal = AnimalLookup.fromId(animalId);
                if (animal != null) {
                    EventLogger eventLogger = favoriteFragment.analyticsLogger;
                    // The fragment's analyticsLogger must be set before any click; if not, this
                    // throws UninitializedPropertyAccessException naming firebaseAnalyticsHelper.
                    if (eventLogger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                        throw null;
                    }
                    eventLogger.log(new RemoveFavoriteEvent(animal.name()));
                }
                FavoritesViewModel favoritesViewModel = favoriteFragment.getFavoritesViewModel();
                // The toggle has to come before loadFavorites so the reload reads the repository
                // with this animal already changed.
                favoritesViewModel.repository.toggleFavorite(animalId);
                favoritesViewModel.loadFavorites();
                return;
            case 1:
                FavoriteAdapter favoriteAdapter2 = (FavoriteAdapter) adapter;
                AdContainerBinding adContainerBinding2 = favoriteAdapter2.presenter;
                FavoriteFragment favoriteFragment2 = (FavoriteFragment) adContainerBinding2.fragment;
                Animal animal2 = AnimalLookup.fromId(animalId);
                if (animal2 != null) {
                    EventLogger eventLogger2 = favoriteFragment2.analyticsLogger;
                    if (eventLogger2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                        throw null;
                    }
                    eventLogger2.log(new GoAnimalDetailsEvent(animal2.name()));
                }
                // Runs even when the lookup failed, so the details screen can be opened for an id
                // AnimalLookup doesn't know.
                favoriteFragment2.startActivity(AnimalDetailsIntents.newIntent(favoriteFragment2.requireContext(), animalId));
                return;
            default:
                // A null handler, or a row holder with no ringtoneSettingHolder, turns the click
                // into a no-op.
                ItemClickHandler itemClickHandler = (ItemClickHandler) ((RecommendsAdapter) adapter).items;
                if (itemClickHandler != null) {
                    RingtoneSettingHolder ringtoneSettingHolder = ((AnimalRowViewHolder) itemClickHandler.viewHolder).ringtoneSettingHolder;
                    if (ringtoneSettingHolder != null) {
                        ringtoneSettingHolder.onItemClick(animalId);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
