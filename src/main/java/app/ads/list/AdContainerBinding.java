/*
 * Wraps a row whose root view is itself the ad container; bind throws if that root is not a
 * ViewGroup.
 */
package app.ads.list;

import android.view.View;
import android.view.ViewGroup;

/** View binding of a one-view ad row (ad_card_view, ad_inline_container_view): its root. */
public final class AdContainerBinding {
    public final ViewGroup root;

    public AdContainerBinding(ViewGroup root) {
        this.root = root;
    }

    public static AdContainerBinding bind(View view) {
        return new AdContainerBinding((ViewGroup) view);
    }
}
