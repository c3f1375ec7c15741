package animaldetails.ui;

import solsario.animalsounds.animal_details.AnimalDetailsActivity;

/**
 * Reads one value from the activity on every call and caches nothing. Kind 0 reads c(), 1 reads
 * e(), and any other value reads d().
 */
public final class ActivityValueSupplier extends D4.j_2 implements C4.a_2 {
    public final int kind;
    public final AnimalDetailsActivity activity;

    public ActivityValueSupplier(AnimalDetailsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
