package app.ads;

import analytics.EventLogger;
import app.analytics.RemoteFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import solsario.animalsounds.MainActivity;
import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

/**
 * A zero-argument function whose result depends on kind, fixed at construction. Any kind not
 * listed, including negative values, returns a new DefaultFactory.
 */
public final class AdsProvider implements Function0 {
    public final int kind;

    public AdsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh object. Kinds 0 and 3 return Unit, so the result is a factory
        // only for the other kinds.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new EventLogger();
            case 2: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                return new RemoteFlags();
            }
            case 3: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 4:
                return new EventLogger();
            case 5:
                return new RemoteFlags();
            case 6:
                return new EventLogger();
            case 7:
                return new EventLogger();
            case 8: {
                int defaultValue = CategorySpecificAnimalsActivity.DEFAULT_VALUE;
                return new EventLogger();
            }
            default:
                return new EventLogger();
        }
    }
}
