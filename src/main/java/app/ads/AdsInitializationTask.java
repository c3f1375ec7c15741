/*
 * A suspend lambda: invoke makes a fresh copy bound to the caller's continuation and starts
 * invokeSuspend, where label records how far the state machine got. On first entry it initializes
 * Mobile Ads with the manager's context on the current dispatcher. It then switches to the main
 * dispatcher to run the callback. If that switch suspends, the coroutine later resumes with label
 * 1 and only finishes.
 */
package app.ads;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body of startAdsFlow: initializes Mobile Ads off the main thread, then runs the
 * callback on the main thread.
 */
public final class AdsInitializationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager manager;
    public final Function0 callback;
    public int label;

    public AdsInitializationTask(AdsManager manager, Function0 callback, Continuation continuation) {
        // Arity 2 matches Function2; continuation is where the result is delivered.
        super(2, continuation);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdsInitializationTask(this.manager, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdsInitializationTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows a failure passed in as the result.
                ResultKt.throwOnFailure(result);
                MobileAds.initialize(this.manager.context);
                // Set before withContext so a resume after suspension enters case 1 instead of
                // initializing again.
                this.label = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), new CallbackContinuation(this.callback, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
