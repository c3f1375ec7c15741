/*
 * Supplies MainActivity's view-model store, its default view-model factory or its default creation
 * extras, chosen by kind. Kinds 0 and 3 return the same store, and kind 1 and any kind above 3
 * return the same factory.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import solsario.animalsounds.MainActivity;

public final class ActivityProvider extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityProvider(MainActivity activity, int kind) {
        // The 0 passed to Lambda is the arity, which matches invoke taking no parameters.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return activity.getViewModelStore();
            }
            case 1 -> {
                return activity.getDefaultViewModelProviderFactory();
            }
            case 2 -> {
                return activity.getDefaultViewModelCreationExtras();
            }
            case 3 -> {
                return activity.getViewModelStore();
            }
            default -> {
                return activity.getDefaultViewModelProviderFactory();
            }
        }
    }
}
