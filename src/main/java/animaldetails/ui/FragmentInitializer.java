/*
 * Each call builds its result fresh, except kind 1, which starts work and returns Unit. Kind 1
 * reads fragment.adManager, so that lazy value is created on first use here. Both load results
 * come back through DetailsUiUpdater: kind 0 stores the interstitial and kind 1 binds the native
 * ad.
 */
package animaldetails.ui;

import app.ads.AdsManager;
import app.ads.AdsProvider;
import app.animal.state.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer keyed by kind: 0 builds an AdsManager, 1 starts both ad loads, 2 builds this
 * package's ViewModelFactory, and any other value builds app.animal.state's ViewModelFactory.
 */
public final class FragmentInitializer implements Function0 {
    public final int kind;
    public final AnimalDetailsFragment fragment;

    public FragmentInitializer(AnimalDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext throws if the fragment is not attached when this value is first
                // built.
                return new AdsManager(this.fragment.requireContext());
            case 1: {
                AnimalDetailsFragment fragment = this.fragment;
                ((AdsManager) fragment.adManager.getValue()).loadInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", new DetailsUiUpdater(fragment, 0));
                ((AdsManager) fragment.adManager.getValue())
                        .loadNativeAd(1, "YOUR_NATIVE_AD_UNIT_ID", new DetailsUiUpdater(fragment, 1), new AdsProvider(0));
                return Unit.INSTANCE;
            }
            case 2: {
                AnimalDetailsFragment fragment = this.fragment;
                // The fragment's arguments are passed to the factory as they are, including null
                // when none were set.
                return new animaldetails.ui.ViewModelFactory(fragment.requireContext(), fragment.getArguments(), 0);
            }
            default:
                return new ViewModelFactory(this.fragment.requireContext());
        }
    }
}
