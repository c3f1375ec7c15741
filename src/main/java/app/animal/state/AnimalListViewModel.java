package app.animal.state;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.ObserverWrapper;
import app.ui.EmojiInitializer;

import app.animals.PreferenceRepository;

public final class AnimalListViewModel extends ViewModel {
  public final PreferenceRepository repository;
  public final EmojiInitializer source;
  public final MutableLiveData selectedType;
  public final MutableLiveData searchQuery;
  public final MutableLiveData allAnimals;
  public final MediatorLiveData filteredAnimals;
  public final MediatorLiveData sortedAnimals;
  public final MediatorLiveData displayedAnimals;
  public boolean loaded;

  public AnimalListViewModel(PreferenceRepository repository, EmojiInitializer source) {
    this.repository = repository;
    this.source = source;
    selectedType = new MutableLiveData();
    searchQuery = new MutableLiveData();
    MutableLiveData highestScoringAnimals = new MutableLiveData();
    // allAnimals is seeded with repository.G() once, at construction. The kind 0 UiStateObserver
    // downstream casts this value to Long.
    highestScoringAnimals.setValue(repository.getLastNewAnimalSoundOpenedVersionCode());
    allAnimals = highestScoringAnimals;
    // Each stage is created after the data it reads, which forms the chain allAnimals, then
    // filteredAnimals, then sortedAnimals. Reordering these blocks would pass a null field.
    MediatorLiveData filteredAnimals1 = new MediatorLiveData();
    filteredAnimals1.addSource(allAnimals, new ObserverWrapper(3, new UiStateObserver(filteredAnimals1, 0)));
    filteredAnimals = filteredAnimals1;
    MediatorLiveData sortedAnimals1 = new MediatorLiveData();
    sortedAnimals1.addSource(filteredAnimals, new ObserverWrapper(3, new AnimalListObserver(this, sortedAnimals1)));
    sortedAnimals = sortedAnimals1;
    MediatorLiveData displayedAnimals1 = new MediatorLiveData();
    // displayedAnimals is fed from both selectedType and searchQuery, and both feeds post to it.
    displayedAnimals1.addSource(selectedType, new ObserverWrapper(3, new AnimalListObserver(displayedAnimals1, this, 1)));
    displayedAnimals1.addSource(searchQuery, new ObserverWrapper(3, new AnimalListObserver(displayedAnimals1, this, 2)));
    displayedAnimals = displayedAnimals1;
  }
}
