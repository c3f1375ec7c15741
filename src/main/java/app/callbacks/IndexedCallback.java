package app.callbacks;

import kotlin.jvm.functions.Function0;

import solsario.animalsounds.MainActivity;

/**
 * Kind 11 gives MainActivity's ReviewPrompt, made once on first use.
 */
public final class IndexedCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((MainActivity) owner).adsLazy.getValue();
    }
}
