package app.animal.state;

import android.content.Context;

import androidx.lifecycle.U_2;
import androidx.lifecycle.X_2;

import app.data.DataHolder;
import app.date.FirstOpenChecker;
import app.favorites.FavoritesViewModel;
import app.holder.Holder;
import app.listing.ListingViewModel;
import app.nativead.NativeAdViewModel;
import app.preference.PreferenceViewModel;
import app.repository.AnimalRepository;
import app.ringtone2.DefaultRingtoneApplier;
import app.ringtone2.PermissionHelper;
import app.settings.SwitchViewModel;
import app.settingsdata.SettingsSource;
import app.settingsstore.SettingsStore;
import app.storage.ContextStorage;
import app.ui.EmojiInitializer;

import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.measurement.L1_2;

// The kind selects which view model this factory creates.
public final class ViewModelFactory implements X_2 {
  public final int kind;
  public final Context context;

  public ViewModelFactory(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  /**
   * A factory built without an explicit kind uses kind 4 and creates NativeAdViewModel.
   */
  public ViewModelFactory(Context context) {
    kind = 4;
    this.context = context;
  }

  @Override
  public final U_2 a(Class modelClass) {
    // isAssignableFrom accepts the target model class or any of its supertypes. Any other
    // requested class throws IllegalArgumentException. Every call builds fresh dependencies, so no
    // two created models share them.
    switch (kind) {
      case 0:
        if (modelClass.isAssignableFrom(AnimalListViewModel.class)) {
          return new AnimalListViewModel(new L1_2(context, 25), new EmojiInitializer(context, 0));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 1:
        if (modelClass.isAssignableFrom(PreferenceViewModel.class)) {
          return new PreferenceViewModel(new ContextStorage((Object) context, 20));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 2:
        if (modelClass.isAssignableFrom(ListingViewModel.class)) {
          DataHolder dataHolder = new DataHolder();
          dataHolder.source = new FirstOpenChecker(context);
          return new ListingViewModel(
              dataHolder,
              new AnimalRepository(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 3:
        if (modelClass.isAssignableFrom(DefaultRingtoneApplier.class)) {
          return new DefaultRingtoneApplier(
              new ContextStorage(context, 23),
              new PermissionHelper(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 4:
        if (modelClass.isAssignableFrom(NativeAdViewModel.class)) {
          return new NativeAdViewModel(new sz(context, 10));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      case 5:
        if (modelClass.isAssignableFrom(FavoritesViewModel.class)) {
          // Kind 5 wraps the FirstOpenChecker in a Holder, whereas kind 2 sets it as a
          // DataHolder's source.
          Holder holder = new Holder();
          holder.value = new FirstOpenChecker(context);
          return new FavoritesViewModel(
              holder,
              new AnimalRepository(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
      // Every kind above 5, and every negative kind, creates SwitchViewModel.
      default:
        if (modelClass.isAssignableFrom(SwitchViewModel.class)) {
          return new SwitchViewModel(new SettingsSource(context), new SettingsStore(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }
}
