/*
 * Reports which runtime permissions the ringtone flows still lack, using a context held for all
 * checks. getMissingPermissions builds its array in a fixed order (write contacts, read contacts,
 * then storage), and callers pass it straight to a permission request launcher. An empty array
 * means everything is granted. hasStoragePermission is also called on its own after a storage
 * request returns.
 */
package app.ringtone;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public final class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String[] getMissingPermissions() {
        ArrayList missing = new ArrayList();
        Context context = this.context;
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.WRITE_CONTACTS");
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.READ_CONTACTS");
        }
        if (!hasStoragePermission()) {
            missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // For example, with only read contacts granted on Android 9, the result is WRITE_CONTACTS
        // followed by WRITE_EXTERNAL_STORAGE.
        return (String[]) missing.toArray(new String[0]);
    }

    // From Android 10 on, no storage permission is needed.
    public final boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }
}
