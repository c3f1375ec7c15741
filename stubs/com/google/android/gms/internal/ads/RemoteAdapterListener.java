// Stand-in for the Google Mobile Ads remote mediation listener (not served; mediation internals): no remote side.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class RemoteAdapterListener {
    public void onAdClosed() throws RemoteException {}
    public void onAdOpened() throws RemoteException {}
}
