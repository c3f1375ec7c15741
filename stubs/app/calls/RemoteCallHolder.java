// Stand-in for gms TaskApiCall.Builder's hold of its RemoteCall (served in play-services-base, where the field is private): the call to run.
package app.calls;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class RemoteCallHolder {
    public RemoteCall call;
}
