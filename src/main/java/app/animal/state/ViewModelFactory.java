/*
 * Creates one kind of ViewModel per factory instance, building that model's dependencies from the
 * held Context on each create() call. The kind, fixed at construction, selects a single ViewModel
 * class. create() returns a new instance only when the requested class passes the isAssignableFrom
 * check for that class, and throws IllegalArgumentException otherwise. Nothing is cached, so every
 * call constructs fresh repositories and helpers.
 */
package app.animal.state;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.DataHolder;
import app.date.FirstOpenChecker;
import app.favorites.FavoritesViewModel;
import app.listing.ListingViewModel;
import app.sound.PlaybackViewModel;
import app.theme.ThemeViewModel;
import app.repository.AnimalRepository;
import app.ringtone.DefaultRingtoneApplier;
import app.ringtone.PermissionHelper;
import app.settings.SwitchViewModel;
import analytics.AnalyticsTracker;
import prefs.PreferenceStore;
import prefs.RingtonePreferences;
import app.data.ThemeStorage;
import app.ui.AnimalNameFilter;

import app.animals.PreferenceRepository;
import app.sound.SoundPlayer;

// The kind selects which view model this factory creates.
public final class ViewModelFactory implements ViewModelProvider.Factory {
  public final int kind;
  public final Context context;

  public ViewModelFactory(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  /**
   * A factory built without an explicit kind uses kind 4 and creates PlaybackViewModel.
   */
  public ViewModelFactory(Context context) {
    kind = 4;
    this.context = context;
  }

  @Override
  public final ViewModel create(Class modelClass) {
    switch (kind) {
      case 0:
        // The check runs from the requested class. Asking for ViewModel.class itself therefore
        // also passes and receives an AnimalListViewModel, while an unrelated class falls through
        // to the throw.
        if (modelClass.isAssignableFrom(AnimalListViewModel.class)) {
          // The AnimalNameFilter built with argument 0 becomes the view model's source, which it
          // uses for non-blank search queries.
          return new AnimalListViewModel(new PreferenceRepository(context), new AnimalNameFilter(context, 0));
        }
        // Every branch throws this same message, so the text does not tell which kind rejected the
        // class.
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 1:
        if (modelClass.isAssignableFrom(ThemeViewModel.class)) {
          return new ThemeViewModel(new ThemeStorage(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 2:
        if (modelClass.isAssignableFrom(ListingViewModel.class)) {
          DataHolder dataHolder = new DataHolder();
          // The source is assigned after the holder is constructed and before the holder is handed
          // to the view model.
          dataHolder.source = new FirstOpenChecker(context);
          return new ListingViewModel(
              dataHolder,
              new AnimalRepository(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 3:
        if (modelClass.isAssignableFrom(DefaultRingtoneApplier.class)) {
          return new DefaultRingtoneApplier(
              new RingtonePreferences(context),
              new PermissionHelper(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 4:
        if (modelClass.isAssignableFrom(PlaybackViewModel.class)) {
          return new PlaybackViewModel(new SoundPlayer(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 5:
        if (modelClass.isAssignableFrom(FavoritesViewModel.class)) {
          // Kind 5, like kind 2, sets the FirstOpenChecker as a
          // DataHolder's source.
          DataHolder holder = new DataHolder();
          holder.source = new FirstOpenChecker(context);
          return new FavoritesViewModel(
              holder,
              new AnimalRepository(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      // Kind 6, any larger kind and any negative kind all create SwitchViewModel.
      default:
        if (modelClass.isAssignableFrom(SwitchViewModel.class)) {
          return new SwitchViewModel(new PreferenceStore(context), new AnalyticsTracker(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }
}
