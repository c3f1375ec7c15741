// Stand-in for the Google Mobile Ads ad loader builder (not served; AdLoader.Builder internals): build gives a loader that hands each requested native test ad to the listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public class LoaderBuilder {
    public final String adUnitId;
    public NativeAdListenerAdapter listener;

    public LoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        this.listener = listener;
    }

    public AdLoader.Client build() throws RemoteException {
        return new AdLoader.Client() {
            int pending;

            public void loadAds(Object parcel, int count) {
                for (pending = count; pending > 0; ) {
                    pending--;
                    if (listener != null) listener.onNativeAdLoaded(new NativeAd("Test ad " + (count - pending)));
                }
            }

            public boolean isLoading() {
                return pending > 0;
            }
        };
    }
}
