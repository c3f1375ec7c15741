package animaldetails.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import solsario.animalsounds.animal_details.AnimalDetailsActivity;

/**
 * Reads one value from the activity on every call and caches nothing. Kind 0 reads getDefaultViewModelProviderFactory(), 1 reads
 * getViewModelStore(), and any other value reads getDefaultViewModelCreationExtras().
 */
public final class ActivityValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AnimalDetailsActivity activity;

    public ActivityValueSupplier(AnimalDetailsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
