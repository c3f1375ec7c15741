// Stand-in for the gms client connection that runs queued calls (play-services-base internals, not served under a usable name): its client and its registered listeners.
package app.remote;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

public final class ApiConnection {
    public final Api.AnyClient client;
    public final Map listeners = new HashMap();

    public ApiConnection(Api.AnyClient client) {
        this.client = client;
    }
}
