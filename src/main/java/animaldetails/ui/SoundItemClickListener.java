package animaldetails.ui;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.animal.Animal;
import app.browser.LinkOpener;
import app.databinding.AnimalDetailsBinding;
import app.events.GoLearnMoreEvent;
import app.events.OpenRingtoneSettingsEvent;
import app.events.PlaySoundEvent;
import app.links.AdProvider;
import app.ringtone2.RingtoneFragment;
import app.sound.SoundPlayer;

/**
 * Click handler for one animal. Kind 0 plays its sound, 1 opens the ringtone sheet, and any other
 * value opens its learn-more link.
 */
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
                AudioManager manager = F.b_2.b(fragment.O(), AudioManager.class);
                // A zero volume only adds a step before playback, and the sound still plays. A
                // null AudioManager skips this check.
                if (manager != null && manager.getStreamVolume(3) == 0) {
                    AnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        D4.i_2.h("binding");
                        throw null;
                    }
                    c3.i_2.f(binding.root, 2131952585, 0).h();
                }
                SoundPlayer player = (SoundPlayer) fragment.soundPlayer.getValue();
                Animal animal = this.animal;
                player.play((String) s4.g_2.d0(animal.soundFiles));
                fragment.getEventLogger().log(new PlaySoundEvent(animal.name(), 0));
                return;
            }
            case 1: {
                AnimalDetailsFragment fragment = this.fragment;
                Animal animal = this.animal;
                fragment.getEventLogger().log(new OpenRingtoneSettingsEvent(animal.name(), 0));
                // The sound and image lists are read at index 0, so an animal with an empty list
                // throws here. A null first image is allowed and only leaves RINGTONE_IMAGE_RES_ID
                // unset.
                String soundFileName = (String) animal.soundFiles.get(0);
                String filePrefix = fragment.n(2131951829);
                D4.i_2.d(filePrefix, "getString(...)");
                Integer imageResId = (Integer) animal.imageResIds.get(0);
                D4.i_2.e(soundFileName, "soundFileName");
                RingtoneFragment ringtoneFragment = new RingtoneFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SOUND_FILE_NAME", soundFileName);
                bundle.putString("FILE_PREFIX", filePrefix);
                bundle.putString("AD_UNIT_ID_INTERSTITIAL", "YOUR_RINGTONE_INTERSTITIAL_AD_UNIT_ID");
                bundle.putString("AD_UNIT_ID_NATIVE", "YOUR_RINGTONE_NATIVE_AD_UNIT_ID");
                if (imageResId != null) {
                    bundle.putInt("RINGTONE_IMAGE_RES_ID", imageResId);
                }
                bundle.putInt("RINGTONE_TITLE_RES_ID", animal.nameResId);
                // Arguments are attached before the sheet is shown, so they are in place when
                // RingtoneFragment is created. Its result goes back to this fragment with the same
                // animal.
                ringtoneFragment.S(bundle);
                ringtoneFragment.resultListener = new RecommendsController(animal, 0, fragment);
                ringtoneFragment.Z(fragment.i(), "RingtoneSettingModalBottomSheet");
                return;
            }
            default: {
                AnimalDetailsFragment fragment = this.fragment;
                Animal animal = this.animal;
                // The event is logged before the URL is parsed and opened, so it is recorded even
                // if opening the link fails.
                fragment.getEventLogger().log(new GoLearnMoreEvent(animal.name()));
                Uri uri = Uri.parse(fragment.n(animal.learnMoreUrlResId));
                g.g_2 activity = fragment.N();
                D4.i_2.b(uri);
                LinkOpener.open(activity, uri, new AdProvider(0));
                return;
            }
        }
    }
}
