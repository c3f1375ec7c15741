/*
 * On click it reads the adapter's items field as an ItemClickHandler, takes that handler's row
 * holder as an AnimalRowViewHolder and asks the row's ringtone holder to select this card's
 * position. If either link is null, the click does nothing.
 */
package soundlist;

import android.view.View;

import app.ads.list.AnimalRowViewHolder;
import app.ads.list.AnimalViewHolder;
import app.recommend.ui.RecommendsAdapter;
import app.ringtone.RingtoneSettingHolder;
import handlers.ItemClickHandler;

/**
 * A tap on a sound card of an animal row: the row's ringtone holder plays or stops that sound (the
 * card's position is the sound's index).
 */
public final class AnimalClickListener implements View.OnClickListener {
    public final RecommendsAdapter adapter;
    public final int position;

    public AnimalClickListener(RecommendsAdapter adapter, int position, AnimalViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The casts assume items holds an ItemClickHandler whose holder is an AnimalRowViewHolder;
        // anything else throws ClassCastException.
        ItemClickHandler itemClickHandler = (ItemClickHandler) adapter.items;
        if (itemClickHandler != null) {
            RingtoneSettingHolder ringtoneSettingHolder = ((AnimalRowViewHolder) itemClickHandler.viewHolder).ringtoneSettingHolder;
            if (ringtoneSettingHolder != null) {
                // The same position goes in both arguments.
                ringtoneSettingHolder.onItemSelected(position, position);
            }
        }
    }
}
