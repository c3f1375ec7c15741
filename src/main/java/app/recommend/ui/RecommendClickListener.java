package app.recommend.ui;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.rr;

import app.ads.AdsViewModel;
import app.analytics.EventLogger;
import app.animals.Animal;
import app.base.BaseActivity;
import app.collections.ListUtils;
import app.compat.ContextHelper;
import app.core.HolderRef;
import app.events.PlaySoundEvent;
import app.events.StopSoundEvent;
import app.feedback.PlayFeedback;
import app.lang.LazyRef;
import app.list.ItemHolder;
import app.notice.Notice;
import app.runtime.Checks;
import app.shared.SharedHolder;
import app.sound.SoundPlayer;
import app.support.CarouselAdapter;
import app.support.Tuple;

import solsario.animalsounds.recommends.RecommendsFragment;

/**
 * Click listener for one animal in a nested carousel. A tap plays that animal's sound, or stops it
 * when it is already playing.
 */
public final class RecommendClickListener implements View.OnClickListener {

    public final CarouselAdapter state;

    public final Animal category;

    public final MaskedCarouselHolder holder;

    @Override
    public final void onClick(final View view) {
        final HolderRef holderRef = (HolderRef) this.state.clickTarget;
        // Clicks are ignored until the adapter has a clickTarget.
        if (holderRef == null) {
            return;
        }

        final int b = this.holder.position();
        final Animal animal = this.category;

        final Tuple card = ((RecyclerCardHolder) holderRef.holder).card;
        // If the card or its click handler is unset, the click does nothing.
        if (card != null) {
            final Tuple clickHandler = (Tuple) ((RecommendsAdapter) card.second).clickHandler;
            if (clickHandler != null) {

                // Pairs the outer card's position with this item's position, so the same animal in
                // two rows counts as two different items.
                final ParentChildPosition parentChildPosition = new ParentChildPosition(((RecyclerCardHolder) (ItemHolder) card.third).position(), b);

                final RecommendsFragment recommendsFragment = (RecommendsFragment) clickHandler.second;
                final boolean a = Checks.same(recommendsFragment.getRecommendsViewModel().playingPosition, parentChildPosition);
                final LazyRef analyticsLogger = recommendsFragment.analyticsLogger;
                final SharedHolder soundPlayer = recommendsFragment.soundPlayer;
                // An equal position means this item is the one playing, so the tap acts as a stop.
                if (a) {
                    // tapping the item that is already playing stops it
                    ((SoundPlayer) soundPlayer.getValue()).stop();

                    ((EventLogger) analyticsLogger.getValue()).log(new StopSoundEvent(animal.name(), 0));
                    // The interstitial is only shown after a stop, and only while a host activity
                    // exists.
                    final BaseActivity h = recommendsFragment.hostActivity();
                    if (h != null) {
                        ((AdsViewModel) recommendsFragment.adsViewModel.getValue()).showInterstitial(h);
                    }
                }
                else {
                    final View view2 = (RecyclerView) clickHandler.third;
                    final Context context = view2.getContext();
                    Checks.valueNotNull(context, "getContext(...)");
                    final AudioManager audioManager = (AudioManager) ContextHelper.systemService(context, AudioManager.class);
                    // Stream 3 is STREAM_MUSIC. At zero volume a notice is shown, but playback
                    // still starts.
                    if (audioManager != null && audioManager.getStreamVolume(3) == 0) {
                        final rr binding = recommendsFragment.binding;
                        if (binding == null) {
                            Checks.uninitialized("binding");
                            throw null;
                        }

                        Notice.make((ConstraintLayout) binding.v, 2131952585, 0).show();
                    }

                    // The old highlight is reset before playingPosition moves to this item.
                    recommendsFragment.resetHighlight();

                    // The position is stored before playback starts. Only the first entry of
                    // animal.sounds is played.
                    recommendsFragment.getRecommendsViewModel().playingPosition = parentChildPosition;

                    ((SoundPlayer) soundPlayer.getValue()).play((String) ListUtils.firstItem(animal.sounds));
                    ((EventLogger) analyticsLogger.getValue()).log(new PlaySoundEvent(animal.name(), 0));
                    final Context context2 = view2.getContext();
                    Checks.valueNotNull(context2, "getContext(...)");
                    PlayFeedback.trigger(context2);
                }
            }
        }
    }

    public RecommendClickListener(final CarouselAdapter state, final Animal category, final MaskedCarouselHolder holder) {
        this.state = state;
        this.category = category;
        this.holder = holder;
    }
}
