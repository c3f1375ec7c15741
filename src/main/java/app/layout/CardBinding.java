/*
 * Holds a root and two child views of any layout, all untyped; the kind argument is accepted but
 * not stored, so instances of different kinds cannot be told apart.
 */
package app.layout;

/**
 * Three-view binding: kind 8 is the category title row (root, NEW icon, title), kind 9 the home
 * feed fragment (root, category list, banner space), kind 10 the similar-animal card (root, image,
 * label).
 */
public final class CardBinding {
    public final Object root;
    public final Object firstView;
    public final Object secondView;

    public CardBinding(Object root, Object firstView, Object secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
