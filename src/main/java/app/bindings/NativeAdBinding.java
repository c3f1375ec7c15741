/*
 * Mutable, untyped holder of a native ad row's views; every field starts null, and callers cast
 * each one to its view type.
 */
package app.bindings;

/** Binding of the feed's native ad row; the adapter fills the fields after inflating. */
public final class NativeAdBinding {
    public Object root;
    public Object store;
    public Object advertiser;
    public Object body;
    public Object callToAction;
    public Object icon;
    public Object media;
    public Object adView;
    public Object headline;
    public Object container;
}
