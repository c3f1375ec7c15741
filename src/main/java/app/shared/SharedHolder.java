/*
 * Keeps five views of one card as untyped Object references, so callers must cast each one to its
 * view type before using it.
 */
package app.shared;

/** Binding of a carousel animal card: root, playing animation, image, label and box icon. */
public final class SharedHolder {
    public final Object root;
    public final Object animation;
    public final Object image;
    public final Object label;
    public final Object icon;

    public SharedHolder(Object root, Object animation, Object image, Object label, Object icon, int kind) {
        this.root = root;
        this.animation = animation;
        this.image = image;
        this.label = label;
        this.icon = icon;
    }
}
