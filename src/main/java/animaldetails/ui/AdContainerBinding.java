/*
 * A plain holder of two untyped slots and an int kind; readers must cast fragment and third
 * according to kind, and nothing here checks that they match.
 */
package animaldetails.ui;

/**
 * Two slots and a kind, shared by small roles of several lists: kind 3 is the featured-animal row
 * binding (root, image), 14 the home feed's click target (fragment, list), 15 a carousel row's link
 * back to the feed adapter (adapter, row holder), 23 the favourites list's presenter (fragment,
 * list).
 */
public final class AdContainerBinding {
    public final Object fragment;
    public final int kind;
    public final Object third;

    public AdContainerBinding(Object fragment, int kind, Object third) {
        this.fragment = fragment;
        this.kind = kind;
        this.third = third;
    }
}
