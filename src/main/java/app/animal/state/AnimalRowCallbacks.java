package app.animal.state;

import android.media.AudioManager;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import app.ads.list.AnimalItemCallbacks;
import app.ads.model.PendingAdUpdate;
import app.animals.Animal;
import app.events.AddFavoriteEvent;
import app.events.GoAnimalDetailsEvent;
import app.events.OpenRingtoneSettingsEvent;
import app.events.PlaySoundEvent;
import app.events.RemoveFavoriteEvent;
import app.events.StopSoundEvent;
import app.listing.ListingViewModel;
import app.lookup.AnimalLookup;
import app.nativead.NativeAdViewModel;
import app.ringtone.RingtoneSettingHolder;
import app.ringtone2.RingtoneFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import navigation.AnimalDetailsIntents;
import solsario.animalsounds.R;
import solsario.animalsounds.animal.AnimalFragment2;

/** What the rows of the animal list tab do: favourite, details, sounds, ringtone sheet, rewarded offer. */
public final class AnimalRowCallbacks implements AnimalItemCallbacks {
    public final AnimalFragment2 fragment;
    public final RecyclerView recyclerView;

    public AnimalRowCallbacks(AnimalFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    /** The animal becomes a favourite. */
    @Override
    public void onItemSelected(int animalId) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal != null) {
            fragment.getAnalyticsHelper().log(new AddFavoriteEvent(animal.name()));
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdCoroutine(fragment, animalId, null));
    }

    /** The animal is no longer a favourite. */
    @Override
    public void onItemDeselected(int animalId) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal != null) {
            fragment.getAnalyticsHelper().log(new RemoveFavoriteEvent(animal.name()));
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideAdCoroutine(fragment, animalId, null));
    }

    /** The rewarded-ad card: offer the ad-free period. */
    @Override
    public void onRefresh() {
        fragment.showErrorDialog();
    }

    /** The details button: open the animal's details. */
    @Override
    public void onItemRemoved(int animalId) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal != null) {
            fragment.getAnalyticsHelper().log(new GoAnimalDetailsEvent(animal.name()));
        }
        fragment.startActivity(AnimalDetailsIntents.newIntent(fragment.requireContext(), animalId));
    }

    /** The ringtone button of a sound card: open the ringtone sheet for that sound. */
    @Override
    public void onItemMoved(int animalId, int soundIndex) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal == null) {
            return;
        }
        fragment.getAnalyticsHelper().log(new OpenRingtoneSettingsEvent(animal.name(), soundIndex));
        Bundle bundle = new Bundle();
        bundle.putString("SOUND_FILE_NAME", animal.soundFileNames.get(soundIndex));
        bundle.putString("FILE_PREFIX", fragment.getString(R.string.ringtone_file_prefix));
        bundle.putString("AD_UNIT_ID_INTERSTITIAL", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        bundle.putString("AD_UNIT_ID_NATIVE", "YOUR_NATIVE_AD_UNIT_ID");
        bundle.putInt("RINGTONE_IMAGE_RES_ID", animal.imageResIds.get(soundIndex));
        bundle.putInt("RINGTONE_TITLE_RES_ID", animal.nameResId);
        RingtoneFragment sheet = new RingtoneFragment();
        sheet.setArguments(bundle);
        sheet.listener = new RingtoneSettingHolder(soundIndex, 2, animal, fragment);
        sheet.show(fragment.getChildFragmentManager(), "RingtoneSettingModalBottomSheet");
    }

    /** A sound card: play that sound, or stop it when it is the one playing. */
    @Override
    public void onAdBound(int animalId, int soundIndex, PendingAdUpdate sound) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal == null) {
            return;
        }
        ListingViewModel viewModel = fragment.getViewModel();
        NativeAdViewModel player = (NativeAdViewModel) fragment.detailsViewModel.getValue();
        if (sound.equals(viewModel.pendingUpdate)) {
            player.stop();
            fragment.getAnalyticsHelper().log(new StopSoundEvent(animal.name(), soundIndex));
            return;
        }
        AudioManager audioManager = recyclerView.getContext().getSystemService(AudioManager.class);
        if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            Snackbar.make(fragment.binding.root, R.string.media_volume_muted, Snackbar.LENGTH_SHORT).show();
        }
        fragment.applyPendingUpdate();
        viewModel.pendingUpdate = sound;
        player.play(animal.soundFileNames.get(soundIndex));
        fragment.getAnalyticsHelper().log(new PlaySoundEvent(animal.name(), soundIndex));
    }
}
