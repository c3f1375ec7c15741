/*
 * Dispatches on which callback fires, and first and second change meaning with it. On consent
 * success it builds an InitCallbackRunner over the manager and callback, then asks the User
 * Messaging Platform to show the form if needed and runs the runner when that flow ends. On each
 * native ad it forwards the ad and checks the shared loader reference to detect the end of
 * loading.
 */
package listeners;

import app.ads.AdsManager;
import app.ads.InitCallbackRunner;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * AdsManager's listeners. Kind 1 (activity, manager, callback): the consent update succeeded, so
 * the consent form is shown where required and then the ad flow starts. Kind 2 (listener,
 * loaderRef, onFinished): a native ad arrived; it goes to the listener, and onFinished runs once
 * the loader has no more to load.
 */
public final class ListenerLambda implements ConsentInformation.OnConsentInfoUpdateSuccessListener, NativeAd.OnNativeAdLoadedListener {
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final int kind;

    public ListenerLambda(Object first, Object second, Function0 callback, int kind) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        InitCallbackRunner runner = new InitCallbackRunner((AdsManager) second, callback);
        // The runner runs whether or not a form error occurs. formError is not inspected, so the
        // ad flow continues after a failed or skipped form.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((AppCompatActivity) first, formError -> runner.runCallback());
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ((Function1) first).invoke(nativeAd);
        // The loader is read through the shared Ref.ObjectRef at call time, so element must hold
        // the AdLoader before the first ad arrives. Every ad before the last only reaches the
        // listener.
        if (!((AdLoader) ((Ref.ObjectRef) second).element).isLoading()) {
            callback.invoke();
        }
    }
}
