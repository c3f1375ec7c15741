/*
 * Handles a tap on one animal in a nested recommendations carousel and toggles its sound. It
 * climbs from the child adapter's callback to the parent row holder and then to the fragment. It
 * builds the (parent row, child item) position and compares it with the position the
 * recommendations view model records as playing. A match stops playback, logs a stop event and
 * offers an interstitial. Otherwise it warns when the music volume is muted, clears the old
 * highlight, records the new position, plays the animal's first sound, logs the play and triggers
 * playback feedback.
 */
package app.recommend.ui;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.CardBinding;

import app.ads.AdsViewModel;
import analytics.EventLogger;
import app.animals.Animal;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import callbacks.HolderCallback;
import app.events.PlaySoundEvent;
import app.events.StopSoundEvent;
import app.feedback.PlaybackFeedback;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;
import app.shared.SharedHolder;
import app.sound.PlaybackViewModel;
import animaldetails.ui.AnimalListAdapter;
import animaldetails.ui.AdContainerBinding;

import solsario.animalsounds.recommends.RecommendsFragment;

public final class RecommendClickListener implements View.OnClickListener {

    public final AnimalListAdapter adapter;

    public final Animal animal;

    public final MaskedCarouselHolder holder;

    @Override
    public final void onClick(final View view) {
        final HolderCallback holderCallback = (HolderCallback) this.adapter.callback;
        // Clicks are ignored until the adapter has a callback.
        if (holderCallback == null) {
            return;
        }

        // The position is read at click time, so it reflects moves made after binding. It can be
        // RecyclerView.NO_POSITION (-1) while the item is being removed.
        final int childPosition = this.holder.getBindingAdapterPosition();
        final Animal animal = this.animal;

        // A null card, or a null resIds on the card's adapter, makes the tap do nothing.
        final AdContainerBinding card = ((RecyclerCardHolder) holderCallback.holder).card;
        if (card != null) {
            final AdContainerBinding clickHandler = (AdContainerBinding) ((RecommendsAdapter) card.fragment).resIds;
            if (clickHandler != null) {

                // Pairs the parent row's position with the child's; for example, the third row and
                // second animal give (2, 1). Intrinsics.areEqual calls equals and treats two nulls
                // as equal, so a null playingPosition never matches.
                final ParentChildPosition parentChildPosition = new ParentChildPosition(((RecyclerCardHolder) card.third).getBindingAdapterPosition(), childPosition);

                final RecommendsFragment recommendsFragment = (RecommendsFragment) clickHandler.fragment;
                final boolean isPlaying = Intrinsics.areEqual(recommendsFragment.getRecommendsViewModel().playingPosition, parentChildPosition);
                final Lazy analyticsLogger = recommendsFragment.analyticsLogger;
                final ViewModelLazy soundPlayer = recommendsFragment.playbackViewModel;
                if (isPlaying) {
                    // tapping the item that is already playing stops it
                    ((PlaybackViewModel) soundPlayer.getValue()).stop();

                    ((EventLogger) analyticsLogger.getValue()).log(new StopSoundEvent(animal.name(), 0));
                    // The interstitial is offered only while the fragment is attached to an
                    // activity.
                    final AppCompatActivity activity = (AppCompatActivity) recommendsFragment.getActivity();
                    if (activity != null) {
                        ((AdsViewModel) recommendsFragment.adsViewModel.getValue()).showInterstitial(activity);
                    }
                }
                else {
                    final View categoryList = (RecyclerView) clickHandler.third;
                    final Context context = categoryList.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    final AudioManager audioManager = ContextCompat.getSystemService(context, AudioManager.class);
                    // A zero music-stream volume only adds a warning snackbar; playback still
                    // starts below.
                    if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                        final CardBinding binding = recommendsFragment.binding;
                        // Reaching the muted branch without a binding throws
                        // UninitializedPropertyAccessException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Snackbar.make((ConstraintLayout) binding.root, 2131952585, Snackbar.LENGTH_LONG).show();
                    }

                    recommendsFragment.resetHighlight();

                    // RecommendsCallback kind 0 reads this position on each playback state to
                    // animate or clear this item. The first sound file is played, and
                    // CollectionsKt.first throws NoSuchElementException if soundFileNames is
                    // empty.
                    recommendsFragment.getRecommendsViewModel().playingPosition = parentChildPosition;

                    ((PlaybackViewModel) soundPlayer.getValue()).play(CollectionsKt.first(animal.soundFileNames));
                    ((EventLogger) analyticsLogger.getValue()).log(new PlaySoundEvent(animal.name(), 0));
                    final Context context2 = categoryList.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    PlaybackFeedback.onPlaybackStarted(context2);
                }
            }
        }
    }

    public RecommendClickListener(final AnimalListAdapter adapter, final Animal animal, final MaskedCarouselHolder holder) {
        this.adapter = adapter;
        this.animal = animal;
        this.holder = holder;
    }
}
