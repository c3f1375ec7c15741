package app.links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.browser.LinkOpener;

/** LinkOpener fallback. Kind 0: offers the link to any app that can view it. */
public final class AdProvider implements LinkOpener.Fallback {
    public final int kind;

    public AdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void openUri(Activity activity, Uri uri) {
        try {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), null));
        } catch (ActivityNotFoundException e) {
            // nothing can show the link
        }
    }
}
