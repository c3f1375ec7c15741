package app.ads;

import analytics.EventLogger;
import app.analytics.RemoteFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * A zero-argument function whose result depends on kind, fixed at construction. Any kind not
 * listed, including negative values, returns a new EventLogger.
 */
public final class AdsProvider implements Function0 {
    public final int kind;

    public AdsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh object. Kinds 0 and 3 return Unit; the others an EventLogger
        // or RemoteFlags.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new EventLogger();
            case 2: {
                return new RemoteFlags();
            }
            case 3: {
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
                return new EventLogger();
            }
            default:
                return new EventLogger();
        }
    }
}
