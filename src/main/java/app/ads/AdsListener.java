/*
 * Notified by AdsViewModel when an interstitial is requested but none is loaded.
 */
package app.ads;

public interface AdsListener {
    void onAdNotReady();
}
