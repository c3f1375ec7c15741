// Stand-in for the consent SDK's ConsentInformation implementation (UMP, not served): keeps the user's answer; consent is given until setConsent(false) refuses it.
package com.google.android.ump;

public class ConsentInformationImpl implements ConsentInformation {
    public final Object lock = new Object();
    public final ConsentComponent component;
    public boolean requested;
    /**
     * Starts true; the SDK's canRequestAds is false before any consent is gathered.
     */
    private volatile boolean consent = true;

    public ConsentInformationImpl(ConsentComponent component) {
        this.component = component;
    }

    @Override
    public boolean canRequestAds() {
        return consent;
    }

    public void setConsent(boolean given) {
        consent = given;
    }
}
