package app.recommend.ui;

import app.functions.Producer;
import app.runtime.LambdaBase;

import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

/**
 * Producer for view model lookup parts. Indices 0 and 3 give the factory, 1, 4 and 6 the store,
 * and 2, 5 and any other index the creation extras.
 */
public final class ActivityGetterProvider extends LambdaBase implements Producer {

    public final int index;

    public final CategorySpecificAnimalsActivity activity;

    @Override
    public final Object produce() {
        switch (this.index) {
            case 0:
                return this.activity.providerFactory();
            case 1:
                return this.activity.modelStore();
            case 2:
                return this.activity.creationExtras();
            case 3:
                return this.activity.providerFactory();
            case 4:
                return this.activity.modelStore();
            case 5:
                return this.activity.creationExtras();
            case 6:
                return this.activity.modelStore();
            default:
                return this.activity.creationExtras();
        }
    }

    public ActivityGetterProvider(final CategorySpecificAnimalsActivity activity, final int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
