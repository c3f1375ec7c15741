// Stand-in for the OSS licences client (play-services-oss-licenses internals, not served): the licence service once bound, null before.
package app.licenses;

import com.google.android.gms.common.api.Api;

public class LicenseClient implements Api.AnyClient {
    public LicenseService service;

    public synchronized LicenseService getService() {
        return service;
    }
}
