// Stand-in for Google Mobile Ads AdLoader (not served): wraps the built loader client.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

public class AdLoader {
    public final Context context;
    public final Client loader;

    public AdLoader(Context context, Client loader) {
        this.context = context;
        this.loader = loader;
    }

    public boolean isLoading() {
        return loader.isLoading();
    }

    public interface Client {
        void loadAds(Object parcel, int count) throws RemoteException;

        boolean isLoading();
    }
}
