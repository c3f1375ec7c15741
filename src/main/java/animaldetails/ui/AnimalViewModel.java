/*
 * Holds per-screen state for one animal: its favorite flag, the animal looked up from its id, and
 * two ad flags. The two ad flags feed a MediatorLiveData through ResultObserver instances.
 * combinedResult becomes true when a native ad has loaded and adFree is false.
 */
package animaldetails.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lookup.AnimalLookup;
import app.ads.AdsProvider;
import app.ads.ObserverWrapper;
import app.util.SynchronizedLazy;
import app.repository.AnimalRepository;

public final class AnimalViewModel extends ViewModel {

  public final AnimalRepository repository;
  public final int animalId;
  public final MutableLiveData mutableFavorite;
  public final MutableLiveData favorite;
  public final MutableLiveData mutableAnimal;
  public final MutableLiveData animal;
  public final SynchronizedLazy eventLogger;
  public final MutableLiveData adFree;
  public final MutableLiveData nativeAdLoaded;
  public final MediatorLiveData combinedResult;

  public AnimalViewModel(AnimalRepository animalRepository, int animalId, boolean isFavorite) {
    this.repository = animalRepository;
    this.animalId = animalId;
    this.mutableFavorite = new MutableLiveData(Boolean.valueOf(isFavorite));
    // Same instance as mutableFavorite, so observers of favorite see every value set on
    // mutableFavorite.
    this.favorite = this.mutableFavorite;
    this.mutableAnimal = new MutableLiveData(AnimalLookup.fromId(animalId));
    // Same instance as mutableAnimal; its start value comes from the constructor's animalId.
    this.animal = this.mutableAnimal;
    this.eventLogger = new SynchronizedLazy(new AdsProvider(7));
    // adFree and nativeAdLoaded start with no value. Until adFree is set to false, a
    // nativeAdLoaded update makes combinedResult false.
    this.adFree = new MutableLiveData();
    this.nativeAdLoaded = new MutableLiveData();
    MediatorLiveData mediatorLiveData = new MediatorLiveData();
    // Each observer reads the other source's current value, so the kinds must match these sources:
    // 0 for adFree, 1 for nativeAdLoaded.
    mediatorLiveData.addSource(this.adFree, new ObserverWrapper(5, new ResultObserver(this, mediatorLiveData, 0)));
    mediatorLiveData.addSource(this.nativeAdLoaded, new ObserverWrapper(5, new ResultObserver(this, mediatorLiveData, 1)));
    this.combinedResult = mediatorLiveData;
  }
}
