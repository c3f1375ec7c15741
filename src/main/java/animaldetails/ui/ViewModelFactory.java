/*
 * Builds view models for ViewModelProvider, with the class it accepts chosen by kind. Kind 0
 * builds an AnimalViewModel from the animal id in the arguments and the stored favorites. Any
 * other kind builds an AnimalListViewModel from a category and a shuffle flag. Any other requested
 * class throws.
 */
package animaldetails.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.list.AnimalListViewModel;
import app.ui.AnimalNameFilter;
import app.animals.Animal;
import storage.FavoriteStore;
import app.repository.AnimalRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {

  public final int kind;
  public final Context context;
  public final Bundle arguments;

  public ViewModelFactory(Context context, Bundle bundle, int kind) {
    this.kind = kind;
    this.context = context;
    this.arguments = bundle;
  }

  @Override
  public final ViewModel create(Class modelClass) {
    int kind = this.kind;
    Context context = this.context;
    switch (kind) {
      case 0:
        if (modelClass.isAssignableFrom(AnimalViewModel.class)) {
          AnimalRepository animalRepository = new AnimalRepository(context);
          Bundle bundle = this.arguments;
          int defaultId = Animal.COW.id;
          // With no bundle, or no EXTRA_ANIMAL_ID in it, the id falls back to Animal.COW's id.
          int animalId = bundle != null ? bundle.getInt("EXTRA_ANIMAL_ID", defaultId) : defaultId;
          // The favorite state is read from the store only here, as the view model's starting
          // value.
          boolean isFavorite = FavoriteStore.getFavorites(context).contains(animalId);
          return new AnimalViewModel(animalRepository, animalId, isFavorite);
        }
        // Thrown when kind 0 is asked for a class that AnimalViewModel cannot satisfy.
        throw new IllegalArgumentException("Unknown ViewModel class");
      default:
        if (modelClass.isAssignableFrom(AnimalListViewModel.class)) {
          BaseBundle args = this.arguments;
          // A missing bundle or key gives category 0 and no shuffling.
          return new AnimalListViewModel(args != null ? args.getInt("ARG_CATEGORY", 0) : 0, args != null ? args.getBoolean("EXTRA_SHOULD_SHUFFLED", false) : false, new AnimalNameFilter(context, 0));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }
}
