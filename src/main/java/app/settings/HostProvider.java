/*
 * Kotlin no-argument lambda that returns the SettingsFragment it was built with, whatever its
 * action value.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HostProvider extends Lambda implements Function0 {
    public final int action;
    public final SettingsFragment fragment;

    public HostProvider(SettingsFragment fragment, int action) {
        // Passing 0 to Lambda declares an arity of zero, which matches Function0.invoke.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                return this.fragment;
            }
            default: {
                return this.fragment;
            }
        }
    }
}
