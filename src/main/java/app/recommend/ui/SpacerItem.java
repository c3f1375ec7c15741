/*
 * A spacer row with no data; the adapter reuses INSTANCE for each spacer.
 */
package app.recommend.ui;

public final class SpacerItem extends RecommendsItem {
    public static final SpacerItem INSTANCE = new SpacerItem();
}
