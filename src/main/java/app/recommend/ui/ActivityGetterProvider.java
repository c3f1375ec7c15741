/*
 * On each invoke, returns one of three view-model plumbing objects from the category activity,
 * chosen by index: the default provider factory, the view-model store or the default creation
 * extras. Several indices lead to the same getter, so instances with different indices can back
 * separate view-model lookups.
 */
package app.recommend.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

public final class ActivityGetterProvider extends Lambda implements Function0 {

    public final int index;

    public final CategorySpecificAnimalsActivity activity;

    @Override
    public final Object invoke() {
        // Indices 0 and 3 give the factory; 1, 4 and 6 give the store; 2, 5 and anything above 6
        // give the extras. Nothing is cached, so each call reads the activity again.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    public ActivityGetterProvider(final CategorySpecificAnimalsActivity activity, final int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
