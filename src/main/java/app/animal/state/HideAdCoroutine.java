package app.animal.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.repository.AnimalRepository;

import solsario.animalsounds.animal.AnimalFragment2;

/**
 * Coroutine body that asks the repository to hide the ad at index. It never suspends, so it
 * finishes in one step.
 */
public final class HideAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimalFragment2 fragment;
    public final int index;

    public HideAdCoroutine(AnimalFragment2 fragment, int index, Continuation continuation)
    {
        super(2, continuation);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideAdCoroutine(fragment, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance, so each run has its own continuation while reusing
        // the same fragment and index.
        HideAdCoroutine object = (HideAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        object.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AnimalRepository repository = (AnimalRepository) fragment.repository.getValue();
        repository.removeFavorite(index);
        return Unit.INSTANCE;
    }
}
