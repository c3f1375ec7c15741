package animaldetails.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sets adjustViewBounds on each ImageView added as a direct child so it keeps its aspect ratio.
 * Children present before the listener is set, and deeper descendants, are left as they are.
 */
public final class ImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        if (view2 == null) {
            return;
        }
        if (view2 instanceof ImageView) {
            ((ImageView) view2).setAdjustViewBounds(true);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
    }
}
