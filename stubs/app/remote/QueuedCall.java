// Stand-in for the gms API call queued on a client connection (play-services-base internals, not served under a usable name): its type, its features, how it fails, runs and is tracked.
package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.support.Tuple;

public abstract class QueuedCall {
    /** The kind of call: 2 best-effort write, 4 unregister. */
    public final int type;

    public QueuedCall(int type) {
        this.type = type;
    }

    /** A failed remote call's status: a remote exception, with the exception as its message. */
    public static Status statusOf(RemoteException ex) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, ex.toString());
    }

    public abstract boolean autoResolvesMissingFeatures(ApiConnection connection);

    public abstract Feature[] requiredFeatures(ApiConnection connection);

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException ex);

    public abstract void run(ApiConnection connection) throws DeadObjectException;

    public abstract void track(Tuple tuple, boolean b);
}
