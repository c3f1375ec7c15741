package app.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens a web link in a browser, and hands it to the fallback when no browser takes it. */
public final class LinkOpener {
    public interface Fallback {
        void openUri(Activity activity, Uri uri);
    }

    public static void open(Activity activity, Uri uri, Fallback fallback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            fallback.openUri(activity, uri);
        }
    }
}
