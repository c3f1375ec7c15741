package app.animal.state;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.ads.ObserverWrapper;
import app.ui.EmojiInitializer;

import com.google.android.gms.internal.measurement.L1_2;

public final class AnimalListViewModel extends U_2 {
  public final L1_2 repository;
  public final EmojiInitializer source;
  public final D_2 selectedType;
  public final D_2 searchQuery;
  public final D_2 allAnimals;
  public final C_2 filteredAnimals;
  public final C_2 sortedAnimals;
  public final C_2 displayedAnimals;
  public boolean loaded;

  public AnimalListViewModel(L1_2 repository, EmojiInitializer source) {
    this.repository = repository;
    this.source = source;
    selectedType = new D_2();
    searchQuery = new D_2();
    D_2 highestScoringAnimals = new D_2();
    // allAnimals is seeded with repository.G() once, at construction. The kind 0 UiStateObserver
    // downstream casts this value to Long.
    highestScoringAnimals.i(repository.G());
    allAnimals = highestScoringAnimals;
    // Each stage is created after the data it reads, which forms the chain allAnimals, then
    // filteredAnimals, then sortedAnimals. Reordering these blocks would pass a null field.
    C_2 filteredAnimals1 = new C_2();
    filteredAnimals1.l(allAnimals, new ObserverWrapper(3, new UiStateObserver(filteredAnimals1, 0)));
    filteredAnimals = filteredAnimals1;
    C_2 sortedAnimals1 = new C_2();
    sortedAnimals1.l(filteredAnimals, new ObserverWrapper(3, new AnimalListObserver(this, sortedAnimals1)));
    sortedAnimals = sortedAnimals1;
    C_2 displayedAnimals1 = new C_2();
    // displayedAnimals is fed from both selectedType and searchQuery, and both feeds post to it.
    displayedAnimals1.l(selectedType, new ObserverWrapper(3, new AnimalListObserver(displayedAnimals1, this, 1)));
    displayedAnimals1.l(searchQuery, new ObserverWrapper(3, new AnimalListObserver(displayedAnimals1, this, 2)));
    displayedAnimals = displayedAnimals1;
  }
}
