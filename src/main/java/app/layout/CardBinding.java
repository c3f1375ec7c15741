package app.layout;

/**
 * Three-view binding: kind 8 is the category title row (root, NEW icon, title), kind 9 the home
 * feed fragment (root, category list, banner space), kind 10 the similar-animal card (root, image,
 * label).
 */
public final class CardBinding {
    public final Object v;
    public final Object w;
    public final Object x;

    public CardBinding(Object v, Object w, Object x, int kind) {
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
