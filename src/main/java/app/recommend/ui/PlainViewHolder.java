package app.recommend.ui;

import android.view.View;

import y0.W_2;

/**
 * Holder for spacer rows. The adapter binds nothing to it.
 */
public final class PlainViewHolder extends W_2 {

    public PlainViewHolder(View view) {
        super(view);
    }
}
