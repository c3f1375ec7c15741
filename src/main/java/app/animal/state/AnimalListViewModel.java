package app.animal.state;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.ObserverWrapper;
import app.ui.AnimalNameFilter;

import app.animals.PreferenceRepository;

public final class AnimalListViewModel extends ViewModel {
  public final PreferenceRepository repository;
  public final AnimalNameFilter source;
  public final MutableLiveData selectedCategory;
  public final MutableLiveData searchQuery;
  public final MutableLiveData lastNewOpenedVersionCode;
  public final MediatorLiveData showNewBadge;
  public final MediatorLiveData categories;
  public final MediatorLiveData animalIds;
  public boolean categoriesBuilt;

  public AnimalListViewModel(PreferenceRepository repository, AnimalNameFilter source) {
    this.repository = repository;
    this.source = source;
    selectedCategory = new MutableLiveData();
    searchQuery = new MutableLiveData();
    MutableLiveData versionCodeData = new MutableLiveData();
    // lastNewOpenedVersionCode is seeded once, at construction, with the stored version code.
    // The kind 0 UiStateObserver downstream casts this value to Long.
    versionCodeData.setValue(repository.getLastNewAnimalSoundOpenedVersionCode());
    lastNewOpenedVersionCode = versionCodeData;
    // Each stage is created after the data it reads, forming the chain lastNewOpenedVersionCode,
    // then showNewBadge, then categories. Reordering these blocks would pass a null field.
    MediatorLiveData showNewBadgeData = new MediatorLiveData();
    showNewBadgeData.addSource(lastNewOpenedVersionCode, new ObserverWrapper(3, new UiStateObserver(showNewBadgeData, 0)));
    showNewBadge = showNewBadgeData;
    MediatorLiveData categoriesData = new MediatorLiveData();
    categoriesData.addSource(showNewBadge, new ObserverWrapper(3, new AnimalListObserver(this, categoriesData)));
    categories = categoriesData;
    MediatorLiveData animalIdsData = new MediatorLiveData();
    // animalIds is fed from both selectedCategory and searchQuery, and both feeds post to it.
    animalIdsData.addSource(selectedCategory, new ObserverWrapper(3, new AnimalListObserver(animalIdsData, this, 1)));
    animalIdsData.addSource(searchQuery, new ObserverWrapper(3, new AnimalListObserver(animalIdsData, this, 2)));
    animalIds = animalIdsData;
  }
}
