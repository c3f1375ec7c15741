// Stand-in for the OSS licences service proxy (play-services-oss-licenses internals, not served): sends a transaction to the bound binder and hands back its reply.
package app.licenses;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class LicenseService {
    public final IBinder remote;

    public LicenseService(IBinder remote) {
        this.remote = remote;
    }

    /** Recycles data; the caller recycles the reply. A remote exception in the reply is thrown. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
