/*
 * Moves the video between the inline player and a fullscreen container when the YouTube player
 * enters or leaves fullscreen. For type 0, the target is the AnimalDetailsFragment. Entering sets
 * isFullscreen, enables its back callback, hides the inline player and app bar, adds the
 * fullscreen view to fullscreen_container and requests landscape. Exiting undoes each step and
 * requests portrait. Both methods switch only on type 0, so any other type makes them do nothing.
 * Exit relies on a prior enter, since it clears the container that enter filled.
 */
package animaldetails.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import databinding.FragmentAnimalDetailsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 drives the details fragment's own fullscreen layout.
 */
public final class FullscreenCallback implements FullscreenListener {
    /**
     * Only 0 has behaviour in either method.
     */
    public final int type;
    /**
     * Cast to AnimalDetailsFragment for type 0, so any other object throws ClassCastException
     * there.
     */
    public final Object target;

    public FullscreenCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The fragment's binding must be set. Otherwise this throws after isFullscreen and the back
     * callback have already been switched on.
     */
    public final void onEnterFullscreen(View fullscreenView, Function0 exitFullscreen) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fullscreenView, "fullscreenView");
                AnimalDetailsFragment fragment = (AnimalDetailsFragment) this.target;
                fragment.isFullscreen = true;
                // While the video is fullscreen, back leaves fullscreen instead of the screen.
                fragment.onBackPressedCallback.setEnabled(true);
                FragmentAnimalDetailsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.youtubePlayer.setVisibility(View.GONE);
                FragmentAnimalDetailsBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.fullscreenContainer.setVisibility(View.VISIBLE);
                FragmentAnimalDetailsBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // addView() throws IllegalStateException if fullscreenView already has a parent;
                // the removeAllViews() call on exit clears the container before the next enter.
                binding3.fullscreenContainer.addView(fullscreenView);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Requesting landscape can recreate the activity unless it declares that it
                    // handles orientation changes itself.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                FragmentAnimalDetailsBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    binding4.headerBar.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Reverses onEnterFullscreen(). The same null-binding rule applies, and the fragment's flags
     * are already cleared before any throw.
     */
    public final void onExitFullscreen() {
        switch (this.type) {
            case 0:
                AnimalDetailsFragment fragment = (AnimalDetailsFragment) this.target;
                fragment.isFullscreen = false;
                // With the callback disabled, back presses pass to the next enabled callback or
                // the default handling.
                fragment.onBackPressedCallback.setEnabled(false);
                FragmentAnimalDetailsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.youtubePlayer.setVisibility(View.VISIBLE);
                FragmentAnimalDetailsBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.fullscreenContainer.setVisibility(View.GONE);
                FragmentAnimalDetailsBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removes the fullscreen view so that a later enter can add it again without a
                // parent conflict.
                binding3.fullscreenContainer.removeAllViews();
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Sets portrait explicitly, so the screen ends in portrait whatever
                    // orientation was requested before entering.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                FragmentAnimalDetailsBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    binding4.headerBar.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
