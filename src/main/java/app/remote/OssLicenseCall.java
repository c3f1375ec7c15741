/*
 * Runs one remote call against a connected Play services client, chosen by kind, and completes the
 * given task with the result. Kind 0 forwards to the call stored in a RemoteCallHolder. Kind 1
 * asks the license service for one license's text by name. Any other kind sends a list of licenses
 * and reads back a list of details. The remote kinds hold the client's lock while they marshal the
 * request, run the binder transaction and read the reply.
 */
package app.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import app.calls.RemoteCallHolder;
import app.licenses.LicenseClient;
import app.licenses.LicenseService;
import app.oss.LicenseEntries;
import app.oss.LicenseEntry;

public final class OssLicenseCall extends ApiCall {

    public final int kind;

    public final Object argument;

    @Override
    public final void doExecute(Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
        switch (this.kind) {
            case 0:
                ((RemoteCallHolder) this.argument).call.accept(client, source);
                break;
            case 1:
                LicenseClient licenseClient = (LicenseClient) client;
                LicenseEntry request = (LicenseEntry) this.argument;
                String license;
                // Synchronizing on the client serializes this service lookup and transaction with
                // other code that locks the same client.
                synchronized (licenseClient) {
                    LicenseService service = licenseClient.getService();
                    if (service == null) {
                        // A missing service is reported as a RemoteException, which
                        // TaskApiCall.run turns into a failed status.
                        throw new RemoteException("no service for getLicenseDetail call");
                    }
                    Parcel data = Parcel.obtain();
                    // The interface token must match the descriptor the remote side checks before
                    // it reads the arguments.
                    data.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                    data.writeString(request.name);
                    // transaction 4: detail text for a single license
                    Parcel reply = service.transact(data, 4);
                    license = reply.readString();
                    // The reply parcel is recycled once its string is read. The task result is set
                    // only after the lock is released.
                    reply.recycle();
                }
                source.setResult(license);
                break;
            default:
                LicenseClient listClient = (LicenseClient) client;
                ArrayList licenses = (ArrayList) this.argument;
                ArrayList details;
                synchronized (listClient) {
                    LicenseService listService = listClient.getService();
                    if (listService == null) {
                        throw new RemoteException("no service for getLicenseDetail call");
                    }
                    Parcel listData = Parcel.obtain();
                    listData.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                    listData.writeList(licenses);
                    // transaction 5: details for a list of licenses
                    Parcel listReply = listService.transact(listData, 5);
                    // The entries are unparcelled with the LicenseEntries class loader so that
                    // their classes can be recreated.
                    details = listReply.readArrayList(LicenseEntries.classLoader);
                    listReply.recycle();
                }
                source.setResult(details);
                break;
        }
    }

    /**
     * Used for kind 0. autoResolve is kept only when features are given; for example, null
     * features with autoResolve true store false.
     */
    public OssLicenseCall(final RemoteCallHolder holder, final Feature[] features, final boolean autoResolve, final int methodKey) {
        super();
        this.kind = 0;
        this.argument = holder;
        this.features = features;
        this.autoResolve = (features != null && autoResolve);
        this.methodKey = methodKey;
    }

    public OssLicenseCall(final Object argument, final int kind) {
        super();
        this.kind = kind;
        this.argument = argument;
    }
}
