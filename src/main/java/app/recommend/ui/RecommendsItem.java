package app.recommend.ui;

/**
 * Base of the home feed's rows (category title, carousel, featured animal, ad, spacer).
 */
public abstract class RecommendsItem {
}
