/*
 * Bundles a manager with a callback so that startAdsFlow can be tried again later. The manager's
 * flag still limits the flow to one launch.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class InitCallbackRunner {
    public final AdsManager manager;
    public final Function0 callback;

    public InitCallbackRunner(AdsManager adsManager, Function0 callback) {
        this.manager = adsManager;
        this.callback = callback;
    }

    public final void runCallback() {
        this.manager.startAdsFlow(this.callback);
    }
}
