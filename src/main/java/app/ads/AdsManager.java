/*
 * Gates every ad load behind the user's consent state and builds ad requests that follow a stored
 * personalization preference. initialize must run first: it fetches the consent information,
 * queues a consent update on the consent component's executor, and then tries startAdsFlow, which
 * launches one-time SDK initialization on the IO dispatcher. The banner, interstitial and native
 * loaders each check canRequestAds and return silently without it, and each builds its request
 * with createAdRequest. Results reach callers through Function0 and Function1 callbacks rather
 * than return values, and consentInfo is the shared state that every public entry point depends
 * on.
 */
package app.ads;

import com.google.android.gms.internal.ads.ClientFactory;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.FallbackAdLoader;
import com.google.android.gms.internal.ads.FallbackDelegate;
import com.google.android.gms.internal.ads.LoaderBuilder;
import com.google.android.gms.internal.ads.LoaderBuilderTask;
import com.google.android.gms.internal.ads.RequestContent;
import com.google.android.gms.internal.ads.RequestParcels;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.DisplayUtil;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.appcompat.app.AppCompatActivity;

import app.util.SynchronizedLazy;


import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerAdapter;

import com.google.android.ump.ConsentComponent;
import com.google.android.ump.ConsentInformationImpl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.os.BundleKt;

import handlers.FailureListener;

import init.AdsManagerInitializer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.ListenerLambda;

import com.google.android.ump.ConsentRequestParameters;

import prefs.PreferenceStore;

import com.google.android.ump.TaskRunnable;

public final class AdsManager {
    /**
     * Set only by initialize. startAdsFlow and every loader throw an uninitialized-property
     * exception while it is null.
     */
    public ConsentInformationImpl consentInfo;
    public final Context context;
    /**
     * Becomes true on the first launch of ad initialization and is never reset, so that launch
     * happens at most once per manager.
     */
    public final AtomicBoolean loadingStarted;
    public final SynchronizedLazy privacyPreferences;

    public AdsManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.loadingStarted = new AtomicBoolean(false);
        // The preferences are built on first use under a lock, not in the constructor.
        this.privacyPreferences = new SynchronizedLazy(new AdsManagerInitializer(this, 1));
    }

    // Width available for the ad, in dp.
    public static int getAdWidth(View view, WindowManager windowManager) {
        // From API 30 the window bounds come from WindowMetrics, and older releases read the
        // display metrics instead. In both paths a view that has not been laid out yet reports
        // width 0, so the full window or screen width is used. Example: view width 0, bounds 1080
        // px and density 2.75 give 1080 / 2.75 = 392.7, which truncates to 392 dp.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
            Rect bounds = currentWindowMetrics.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            float width = view.getWidth();
            if (width == 0.0f) {
                width = bounds.width();
            }
            return (int) (width / view.getResources().getDisplayMetrics().density);
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = view.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        return (int) (width / density);
    }

    public final void startAdsFlow(Function0 callback) {
        ConsentInformationImpl info = this.consentInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // canRequestAds is tested before getAndSet. A call without consent therefore leaves the
        // flag false, so a later call made after consent can still start the flow, and only the
        // first call with consent wins the flag.
        if (!info.canRequestAds() || this.loadingStarted.getAndSet(true)) {
            return;
        }
        // Runs on the IO dispatcher in a newly created scope that no lifecycle owns. The callback
        // is handed to the task rather than called here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitializationTask(this, callback, null));
    }

    public final AdRequest createAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder(3);
        // The first call builds the preference store under the lazy holder's lock, and later calls
        // reuse it.
        PreferenceStore store = (PreferenceStore) this.privacyPreferences.getValue();
        String personalizedAdsKey = store.context.getString(2131952708);
        Intrinsics.checkNotNullExpressionValue(personalizedAdsKey, "getString(...)");
        // If no preference is stored, the default is the negation of isRelease.
        boolean defaultValue = !store.isRelease();
        // Non-personalized ads unless the stored preference allows personalization.
        if (!store.sharedPreferences().getBoolean(personalizedAdsKey, defaultValue)) {
            builder.addNetworkExtras(BundleKt.bundleOf(new Pair("npa", "1")));
        }
        return new AdRequest(builder);
    }

    public final void initialize(AppCompatActivity activity, Function0 onInitializeFinished) {
        Intrinsics.checkNotNullParameter(onInitializeFinished, "onInitializeFinished");
        ConsentRequestParameters params = new ConsentRequestParameters(25);
        // Must be assigned before the startAdsFlow call at the end of this method, which throws if
        // the field is still null.
        this.consentInfo = ConsentComponent.of(activity.getApplicationContext()).consentInformationProvider.get();
        ConsentInformationImpl info = this.consentInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        ListenerLambda onSuccess = new ListenerLambda(activity, this, onInitializeFinished, 1);
        FailureListener onFailure = new FailureListener(19);
        // The flag is set under the consent object's lock, before the update task is queued.
        synchronized (info.lock) {
            info.requested = true;
        }
        ConsentComponent component = info.component;
        // The consent update runs asynchronously on the component's executor. onSuccess is built
        // from the activity, this manager and the caller's callback.
        component.executor.execute(new TaskRunnable(component, activity, params, onSuccess, onFailure, 3, false));
        // Called right away rather than after the update finishes. It starts ads only if consent
        // already allows requests, and otherwise returns with the flag untouched so a later call
        // can try again.
        startAdsFlow(onInitializeFinished);
    }

    public final void loadBannerAd(String adUnitId, AdView bannerView, View view, WindowManager windowManager) {
        ConsentInformationImpl info = this.consentInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Without consent the banner is left untouched and no request is made.
        if (info.canRequestAds()) {
            bannerView.setAdUnitId(adUnitId);
            int adWidth = getAdWidth(view, windowManager);
            Context viewContext = bannerView.getContext();
            // A result of -1 selects AdSize.INVALID, and the request is still sent with that size.
            int heightDp = DisplayUtil.heightDp(viewContext);
            AdSize size;
            if (heightDp == -1) {
                size = AdSize.INVALID;
            } else {
                // Caps the banner at 15 percent of the screen height, and never above 90 dp.
                int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
                // Band height follows the width tier. Above 655 dp it scales 728x90, above 632 it
                // is 81, above 526 it scales 468x60, above 432 it is 68, and otherwise it scales
                // 320x50. Example: width 392 and screen height 800 give maxHeight min(90, 120) =
                // 90 and bandHeight round(392 / 320 * 50) = 61, so the size is 392x61.
                int bandHeight = adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f);
                // Clamped to at least 50 dp, even when 15 percent of the screen is smaller.
                size = new AdSize(adWidth, Math.max(Math.min(bandHeight, maxHeight), 50));
            }
            // Both branches reach this line, so the INVALID size is marked adaptive as well.
            size.adaptive = true;
            bannerView.setAdSize(size);
            bannerView.loadAd(createAdRequest());
        }
    }

    public final void loadInterstitialAd(String adUnitId, Function1 listener) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        ConsentInformationImpl info = this.consentInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (info.canRequestAds()) {
            // The outcome arrives only through listener: the loaded InterstitialAd, or null on
            // failure.
            InterstitialAd.load(this.context, adUnitId, createAdRequest(), new InterstitialLoadCallback(listener));
        }
    }

    public final void loadNativeAd(int count, String adUnitId, Function1 listener, Function0 onNativeAdLoadFinished) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(onNativeAdLoadFinished, "onNativeAdLoadFinished");
        ConsentInformationImpl info = this.consentInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (info.canRequestAds()) {
            // The holder is created empty and handed to the listener before the loader exists. It
            // is filled once the loader is built, so the load callback can reach the loader.
            Ref.ObjectRef loaderRef = new Ref.ObjectRef();
            Context context = this.context;
            Preconditions.checkNotNull(context, "context cannot be null");
            ClientFactory clientFactory = ClientRegistry.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            LoaderBuilder builder = (LoaderBuilder) new LoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).run(context, false);
            ListenerLambda onLoaded = new ListenerLambda(listener, loaderRef, onNativeAdLoadFinished, 2);
            try {
                // If attaching the listener fails, the failure is only logged and the load still
                // proceeds.
                builder.addAdListener(new NativeAdListenerAdapter(onLoaded, 1));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(context, builder.build());
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                // A failed build falls back to a loader over FallbackAdLoader, so the code below
                // always has a loader to store and call.
                FallbackDelegate fallbackDelegate = new FallbackDelegate();
                adLoader = new AdLoader(context, new FallbackAdLoader(fallbackDelegate));
            }
            loaderRef.element = adLoader;
            RequestContent content = createAdRequest().content;
            try {
                // count is the number of native ads asked for in this one load. A remote failure
                // is logged and the load is not retried.
                adLoader.loader.loadAds(RequestParcels.create(adLoader.context, content), count);
            } catch (RemoteException e) {
                AdLog.error("Failed to load ads.", e);
            }
        }
    }
}
