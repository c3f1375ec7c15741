/*
 * Declares two flag constants on top of FlagDefinition, each with a string key and the same mask
 * value 4 passed through to the superclass.
 */
package app.events;

import flags.FlagDefinition;

public final class FeatureFlags extends FlagDefinition {
    public static final FeatureFlags ENABLE_REWARDED_AD_BOTTOM_OF_CATEGORY = new FeatureFlags("enable_rewarded_ad_bottom_of_category_v2", 4);
    public static final FeatureFlags FEATURE_INLINE_BANNER_ENABLED = new FeatureFlags("feature_inline_banner_enabled_v2", 4);

    public FeatureFlags(Object key, int mask) {
        super(key, mask);
    }
}
