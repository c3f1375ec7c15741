/*
 * Runs the add-favourite step for the animal list tab by resolving the fragment's repository
 * holder and calling addFavorite with the stored animal id. When the launcher calls invoke, create
 * makes a copy bound to the new continuation, and invokeSuspend runs on that copy once and returns
 * Unit. Both fields are final, so every copy acts on the same fragment and animal.
 */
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
 * Coroutine body that adds the animal to the favourites. It never suspends, so it
 * finishes in one step.
 */
public final class AddFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimalFragment2 fragment;
    public final int animalId;

    public AddFavoriteCoroutine(AnimalFragment2 fragment, int animalId, Continuation continuation)
    {
        // Arity 2 matches the (scope, continuation) pair this lambda receives.
        super(2, continuation);
        this.fragment = fragment;
        this.animalId = animalId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AddFavoriteCoroutine(fragment, animalId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every call builds a fresh instance, so each run has its own continuation while reusing
        // the same fragment and animal id.
        AddFavoriteCoroutine coroutine = (AddFavoriteCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown here, before the repository
        // is touched.
        ResultKt.throwOnFailure(result);
        AnimalRepository repository = (AnimalRepository) fragment.repository.getValue();
        repository.addFavorite(animalId);
        return Unit.INSTANCE;
    }
}
