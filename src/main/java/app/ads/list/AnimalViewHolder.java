/*
 * Holds the child views of one carousel item as typed fields. They are taken from the binding
 * once, when the holder is created, so binding code can reach them without further lookups or
 * casts.
 */
package app.ads.list;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.carousel.MaskableFrameLayout;

import solsario.domain_soundanimationview.SoundAnimationView;

import carousel.CarouselItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimalViewHolder extends RecyclerView.ViewHolder {
    public final CarouselItemBinding binding;
    public final AppCompatImageButton playButton;
    public final AppCompatTextView titleView;
    public final MaskableFrameLayout cardContainer;
    public final AppCompatImageView imageView;
    public final SoundAnimationView soundAnimation;

    public AnimalViewHolder(CarouselItemBinding binding) {
        // The root must be a MaskableFrameLayout, or this cast throws ClassCastException before
        // any field is set.
        super((MaskableFrameLayout)binding.root);
        this.binding = binding;
        this.soundAnimation = (SoundAnimationView)binding.soundAnimation;
        this.imageView = (AppCompatImageView)binding.image;
        MaskableFrameLayout container = (MaskableFrameLayout)binding.container;
        // Throws if binding.container is null. The other views are cast without such a check.
        Intrinsics.checkNotNullExpressionValue(container, "cardAnimalCarouselContainer");
        this.cardContainer = container;
        this.playButton = (AppCompatImageButton)binding.playButton;
        this.titleView = (AppCompatTextView)binding.title;
    }
}
