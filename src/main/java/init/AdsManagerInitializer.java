/*
 * Creates a new PreferenceStore over the manager's context on every invoke, so callers that want
 * one shared instance must wrap it in a Lazy.
 */
package init;

import app.ads.AdsManager;

import kotlin.jvm.functions.Function0;

import prefs.PreferenceStore;

/**
 * AdsManager's lazy initializer (kind 1): builds the privacy preferences the ad request reads.
 */
public final class AdsManagerInitializer implements Function0 {
    public final AdsManager manager;
    public final int kind;

    public AdsManagerInitializer(AdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Reads manager.context at invoke time, so the context must be set by then.
        return new PreferenceStore(this.manager.context);
    }
}
