/*
 * Supplies objects that the details activity asks for, chosen by kind. Kind 0 builds an AdsManager
 * for the activity, and kind 1 builds a FirstOpenChecker. Any other kind attaches a new banner ad
 * view to the activity's layout and returns Unit. Nothing is cached here, so each invoke creates a
 * new object or a new banner.
 */
package animaldetails.ui;

import android.widget.FrameLayout;

import app.ads.AdsManager;
import com.google.android.gms.ads.AdView;
import views.ContentLayoutHolder;
import app.date.FirstOpenChecker;
import app.ui.AdLayoutListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import solsario.animalsounds.animal_details.AnimalDetailsActivity;

public final class DetailsFactory implements Function0 {
    /**
     * Picks the branch of invoke. Any value other than 0 or 1 takes the banner branch.
     */
    public final int kind;
    public final AnimalDetailsActivity activity;

    public DetailsFactory(AnimalDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AnimalDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                return new AdsManager(activity);
            }
            case 1: {
                return new FirstOpenChecker(activity);
            }
            default: {
                // contentLayout must be set before this runs, or an uninitialized-property
                // exception is thrown and no banner is created.
                ContentLayoutHolder binding = activity.contentLayout;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdView bannerView = new AdView(activity);
                FrameLayout container = binding.layoutAdView;
                container.addView(bannerView);
                // The layout listener gets the same banner instance that was just added to the
                // container.
                container.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(activity, bannerView, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
