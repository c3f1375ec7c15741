package app.ads.list;

import app.ads.model.PlayingSound;

/**
 * What a row of the animal list asks for, passed back with the animal's id.
 */
public interface AnimalItemCallbacks {
    void onFavoriteAdded(int animalId);
    void onFavoriteRemoved(int animalId);
    void onRewardedOfferClicked();

    void onDetailsClicked(int animalId);

    void onRingtoneClicked(int animalId, int soundIndex);

    void onSoundClicked(int animalId, int soundIndex, PlayingSound sound);
}
