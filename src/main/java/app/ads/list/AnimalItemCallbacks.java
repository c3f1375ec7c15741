package app.ads.list;

import app.ads.model.PendingAdUpdate;

/**
 * Item events passed back by index. Selection calls get the clicked position.
 */
public interface AnimalItemCallbacks {
    void onItemSelected(int index);
    void onItemDeselected(int index);
    void onRefresh();

    void onItemRemoved(int index);

    void onItemMoved(int from, int to);

    void onAdBound(int index, int index2, PendingAdUpdate ad);
}
