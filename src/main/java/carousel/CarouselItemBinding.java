/*
 * Stores the views of one sound card as untyped Objects, so every caller has to cast a field to
 * its real view type before use. Nothing is looked up or checked here.
 */
package carousel;

/** Binding of a sound card (layout 0x7f0c0026) of an animal row's sound strip. */
public final class CarouselItemBinding {
    public final Object root;
    public final Object container;
    public final Object title;
    public final Object playButton;
    public final Object soundAnimation;
    public final Object image;

    public CarouselItemBinding(Object root, Object icon, Object container, Object title, Object playButton, Object soundAnimation, Object image) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.playButton = playButton;
        this.soundAnimation = soundAnimation;
        this.image = image;
    }
}
