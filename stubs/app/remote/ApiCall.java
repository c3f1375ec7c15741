// Stand-in for gms TaskApiCall under the build's role of it (served in play-services-base, but its doExecute is protected there, so the copies in app.remote cannot run it): the features a call needs, whether it auto-resolves them, its method key, and the call itself.
package app.remote;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiCall {
    public Feature[] features;
    public boolean autoResolve;
    public int methodKey;

    public abstract void doExecute(Api.AnyClient client, TaskCompletionSource source) throws RemoteException;
}
