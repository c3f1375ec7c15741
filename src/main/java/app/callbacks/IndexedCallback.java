/*
 * Lazily supplies a review prompt from one of two activities, chosen by kind each time invoke
 * runs.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

/**
 * Kind 11 gives MainActivity's ReviewPrompt, kind 16 CategorySpecificAnimalsActivity's; each made
 * once on first use.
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
        // Any kind other than 16 is treated as MainActivity, so owner must match the kind or the
        // cast fails.
        if (kind == 16) {
            return ((CategorySpecificAnimalsActivity) owner).reviewPrompt.getValue();
        }
        return ((MainActivity) owner).reviewPromptLazy.getValue();
    }
}
