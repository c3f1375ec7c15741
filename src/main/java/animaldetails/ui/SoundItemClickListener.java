/*
 * Handles the three sound-related buttons on the details screen for one animal, with the kind
 * choosing the action. Kind 0 plays the first sound, 1 opens a ringtone bottom sheet, and any
 * other value opens the animal's learn-more link. Each action logs an analytics event, named by
 * the animal's enum name, through the fragment's analytics.
 */
package animaldetails.ui;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import app.animals.Animal;
import app.ui.UiHelpers;
import databinding.FragmentAnimalDetailsBinding;
import app.events.GoLearnMoreEvent;
import app.events.OpenRingtoneSettingsEvent;
import app.events.PlaySoundEvent;
import app.ads.AdsProvider;
import app.sound.PlaybackViewModel;
import app.ringtone.RingtoneFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SoundItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimalDetailsFragment fragment;
    public final Animal animal;

    public SoundItemClickListener(AnimalDetailsFragment fragment, Animal animal, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.animal = animal;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AnimalDetailsFragment fragment = this.fragment;
                AudioManager manager = ContextCompat.getSystemService(fragment.requireContext(), AudioManager.class);
                // A muted music stream only adds a warning snackbar; playback still starts. If no
                // AudioManager is returned, the check is skipped.
                if (manager != null && manager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    FragmentAnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Snackbar.make(binding.root, 2131952585, Snackbar.LENGTH_LONG).show();
                }
                PlaybackViewModel player = (PlaybackViewModel) fragment.mediaViewModel.getValue();
                Animal animal = this.animal;
                // first throws NoSuchElementException when the animal has no sound files.
                player.play(CollectionsKt.first(animal.soundFileNames));
                fragment.getAnalytics().log(new PlaySoundEvent(animal.name(), 0));
                return;
            }
            case 1: {
                AnimalDetailsFragment fragment = this.fragment;
                Animal animal = this.animal;
                fragment.getAnalytics().log(new OpenRingtoneSettingsEvent(animal.name(), 0));
                // get(0) throws when soundFileNames is empty. That happens before the sheet is
                // built but after the event is already logged.
                String soundFileName = animal.soundFileNames.get(0);
                String filePrefix = fragment.getString(2131951829);
                Intrinsics.checkNotNullExpressionValue(filePrefix, "getString(...)");
                Integer imageResId = animal.imageResIds.get(0);
                Intrinsics.checkNotNullParameter(soundFileName, "soundFileName");
                RingtoneFragment ringtoneFragment = new RingtoneFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SOUND_FILE_NAME", soundFileName);
                bundle.putString("FILE_PREFIX", filePrefix);
                bundle.putString("AD_UNIT_ID_INTERSTITIAL", "YOUR_RINGTONE_INTERSTITIAL_AD_UNIT_ID");
                bundle.putString("AD_UNIT_ID_NATIVE", "YOUR_RINGTONE_NATIVE_AD_UNIT_ID");
                // The image id is optional and is put in the bundle only when present. The title
                // id is always added.
                if (imageResId != null) {
                    bundle.putInt("RINGTONE_IMAGE_RES_ID", imageResId);
                }
                bundle.putInt("RINGTONE_TITLE_RES_ID", animal.nameResId);
                ringtoneFragment.setArguments(bundle);
                // RecommendsController kind 0 receives the sheet's callbacks for this animal and
                // fragment. It is set as a field, not carried in the arguments bundle.
                ringtoneFragment.listener = new RecommendsController(animal, 0, fragment);
                // Shown through the child fragment manager under a fixed tag, so the sheet belongs
                // to this fragment.
                ringtoneFragment.show(fragment.getChildFragmentManager(), "RingtoneSettingModalBottomSheet");
                return;
            }
            default: {
                AnimalDetailsFragment fragment = this.fragment;
                Animal animal = this.animal;
                fragment.getAnalytics().log(new GoLearnMoreEvent(animal.name()));
                // learnMoreUrlResId is a string resource holding the address. It is parsed into a
                // Uri and opened through UiHelpers together with an AdsProvider.
                Uri uri = Uri.parse(fragment.getString(animal.learnMoreUrlResId));
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNull(uri);
                UiHelpers.openUri(activity, uri, new AdsProvider(0));
                return;
            }
        }
    }
}
