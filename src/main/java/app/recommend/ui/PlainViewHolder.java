/*
 * Wraps an inflated view in a ViewHolder with no extra state.
 */
package app.recommend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PlainViewHolder extends ViewHolder {

    public PlainViewHolder(View view) {
        super(view);
    }
}
