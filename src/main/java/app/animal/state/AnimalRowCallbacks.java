/*
 * Handles taps on animal list rows for two hosts, picking the fragment's analytics, listing view
 * model and player by kind: 18 casts the fragment to AnimalListFragment, and any other value casts
 * it to AnimalFragment2. Each action first looks the animal up by id and skips its analytics
 * event, or the whole action, when the id is unknown. For kind 18, favourite changes go straight
 * to the repository; otherwise they go through a coroutine on the fragment's lifecycle scope.
 * Sound taps toggle playback, using the listing view model's pendingUpdate as the record of what
 * is playing.
 */
package app.animal.state;

import android.media.AudioManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import analytics.EventLogger;
import app.ads.AdsViewModel;
import app.ads.list.AnimalItemCallbacks;
import app.ads.list.AnimalListFragment;
import app.ads.model.PlayingSound;
import app.animals.Animal;
import app.events.AddFavoriteEvent;
import app.events.GoAnimalDetailsEvent;
import app.events.OpenRingtoneSettingsEvent;
import app.events.PlaySoundEvent;
import app.events.RemoveFavoriteEvent;
import app.events.StopSoundEvent;
import app.listing.ListingViewModel;
import app.lookup.AnimalLookup;
import app.sound.PlaybackViewModel;
import app.repository.AnimalRepository;
import app.ringtone.RingtoneSettingHolder;
import app.ringtone.RingtoneFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import navigation.AnimalDetailsIntents;
import solsario.animalsounds.R;
import solsario.animalsounds.animal.AnimalFragment2;

/**
 * What the rows of an animal list do: favourite, details, sounds, ringtone sheet, rewarded offer.
 * Kind 26 serves the animal list tab (AnimalFragment2), kind 18 the category screen's list
 * (AnimalListFragment), where stopping a sound also offers the interstitial.
 */
public final class AnimalRowCallbacks implements AnimalItemCallbacks {
    public final Fragment fragment;
    /**
     * 18 selects AnimalListFragment; every other value casts the fragment to AnimalFragment2.
     */
    public final int kind;
    public final RecyclerView recyclerView;

    public AnimalRowCallbacks(AnimalFragment2 fragment, RecyclerView recyclerView) {
        // The one-fragment constructor always uses kind 26, the AnimalFragment2 path.
        this(fragment, 26, recyclerView);
    }

    public AnimalRowCallbacks(Fragment fragment, int kind, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    private EventLogger logger() {
        return kind == 18 ? ((AnimalListFragment) fragment).analytics : ((AnimalFragment2) fragment).getAnalyticsHelper();
    }

    private ListingViewModel rows() {
        return kind == 18 ? ((AnimalListFragment) fragment).getListingViewModel() : ((AnimalFragment2) fragment).getListingViewModel();
    }

    private PlaybackViewModel player() {
        return (PlaybackViewModel) (kind == 18 ? ((AnimalListFragment) fragment).playerViewModel : ((AnimalFragment2) fragment).playerViewModel).getValue();
    }

    /** The animal becomes a favourite. */
    @Override
    public void onFavoriteAdded(int animalId) {
        Animal animal = AnimalLookup.fromId(animalId);
        // An unknown id still changes the favourite; only the analytics event is skipped.
        if (animal != null) {
            logger().log(new AddFavoriteEvent(animal.name()));
        }
        if (kind == 18) {
            ((AnimalRepository) ((AnimalListFragment) fragment).repository.getValue()).addFavorite(animalId);
            return;
        }
        // Launched with the default context and start mode, so it runs under the fragment's
        // lifecycle scope and is cancelled along with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavoriteCoroutine((AnimalFragment2) fragment, animalId, null));
    }

    /** The animal is no longer a favourite. */
    @Override
    public void onFavoriteRemoved(int animalId) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal != null) {
            logger().log(new RemoveFavoriteEvent(animal.name()));
        }
        if (kind == 18) {
            ((AnimalRepository) ((AnimalListFragment) fragment).repository.getValue()).removeFavorite(animalId);
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavoriteCoroutine((AnimalFragment2) fragment, animalId, null));
    }

    /** The rewarded-ad card: offer the ad-free period. */
    @Override
    public void onRewardedOfferClicked() {
        ((AnimalFragment2) fragment).showRewardedAdDialog();
    }

    /** The details button: open the animal's details. */
    @Override
    public void onDetailsClicked(int animalId) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal != null) {
            logger().log(new GoAnimalDetailsEvent(animal.name()));
        }
        // Details open even when the id is unknown, since only the log depends on the lookup.
        fragment.startActivity(AnimalDetailsIntents.newIntent(fragment.requireContext(), animalId));
    }

    /** The ringtone button of a sound card: open the ringtone sheet for that sound. */
    @Override
    public void onRingtoneClicked(int animalId, int soundIndex) {
        Animal animal = AnimalLookup.fromId(animalId);
        // Unlike the other actions, an unknown animal stops this one, because the bundle needs the
        // animal's sound and image lists.
        if (animal == null) {
            return;
        }
        logger().log(new OpenRingtoneSettingsEvent(animal.name(), soundIndex));
        Bundle bundle = new Bundle();
        // soundIndex must be valid for both soundFileNames and imageResIds, or get throws
        // IndexOutOfBoundsException.
        bundle.putString("SOUND_FILE_NAME", animal.soundFileNames.get(soundIndex));
        bundle.putString("FILE_PREFIX", fragment.getString(R.string.ringtone_file_prefix));
        bundle.putString("AD_UNIT_ID_INTERSTITIAL", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        bundle.putString("AD_UNIT_ID_NATIVE", "YOUR_NATIVE_AD_UNIT_ID");
        bundle.putInt("RINGTONE_IMAGE_RES_ID", animal.imageResIds.get(soundIndex));
        bundle.putInt("RINGTONE_TITLE_RES_ID", animal.nameResId);
        RingtoneFragment sheet = new RingtoneFragment();
        sheet.setArguments(bundle);
        // The holder gets 3 for the category list and 2 for the animal tab, along with the tapped
        // sound index, the animal and the host fragment.
        sheet.listener = new RingtoneSettingHolder(soundIndex, kind == 18 ? 3 : 2, animal, fragment);
        // Shown through the child fragment manager, so the sheet belongs to the host fragment.
        sheet.show(fragment.getChildFragmentManager(), "RingtoneSettingModalBottomSheet");
    }

    /** A sound card: play that sound, or stop it when it is the one playing. */
    @Override
    public void onSoundClicked(int animalId, int soundIndex, PlayingSound sound) {
        Animal animal = AnimalLookup.fromId(animalId);
        if (animal == null) {
            return;
        }
        ListingViewModel viewModel = rows();
        PlaybackViewModel player = player();
        // A tap on the sound already recorded as playing stops it; equality compares position and
        // payload, so an equal new instance counts as the same sound.
        if (sound.equals(viewModel.pendingUpdate)) {
            player.stop();
            logger().log(new StopSoundEvent(animal.name(), soundIndex));
            // The interstitial needs an attached activity, so a detached category fragment skips
            // it.
            if (kind == 18 && fragment.getActivity() != null) {
                ((AdsViewModel) ((AnimalListFragment) fragment).adsViewModel.getValue()).showInterstitial((AppCompatActivity) fragment.getActivity());
            }
            return;
        }
        // The mute check only warns: playback still starts when the media stream volume is 0.
        AudioManager audioManager = recyclerView.getContext().getSystemService(AudioManager.class);
        if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            Snackbar.make(recyclerView, R.string.media_volume_muted, Snackbar.LENGTH_LONG).show();
        }
        // The previous row's playing mark is cleared before the new sound is recorded, so only one
        // row shows as playing.
        if (kind == 18) {
            ((AnimalListFragment) fragment).clearPlayingMark();
        } else {
            ((AnimalFragment2) fragment).clearPlayingMark();
        }
        // Recorded before play starts, so a second tap on this card is seen as a stop.
        viewModel.pendingUpdate = sound;
        player.play(animal.soundFileNames.get(soundIndex));
        logger().log(new PlaySoundEvent(animal.name(), soundIndex));
    }
}
