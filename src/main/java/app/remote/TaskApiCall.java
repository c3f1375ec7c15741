package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.dv;

import java.util.Map;

import app.api.ResolvableStatusException;
import app.api.StatusException;
import app.common.ApiFeature;
import app.core.ResultSource;
import app.status.StatusMapper;
import app.support.Tuple;

/**
 * Queued call that runs a wrapped call on the connection's client and reports the outcome through
 * taskSource.
 */
public final class TaskApiCall extends QueuedCall {

    public final dv call;

    public final ResultSource taskSource;

    public final StatusMapper listener;

    @Override
    public final boolean autoResolvesMissingFeatures(final ApiConnection connection) {
        return this.call.a;
    }

    @Override
    public final ApiFeature[] requiredFeatures(final ApiConnection connection) {
        return (ApiFeature[]) this.call.c;
    }

    @Override
    public final void failWithStatus(final Status status) {
        // Throws NullPointerException on a null listener before any error is set.
        this.listener.getClass();
        // A status with a non-null w gets the resolvable exception type; any other status gets a
        // plain StatusException.
        this.taskSource.setError((StatusException) ((status.w != null) ? new ResolvableStatusException(status) : new StatusException(status)));
    }

    @Override
    public final void failWithException(final RuntimeException ex) {
        this.taskSource.setError(ex);
    }

    @Override
    public final void run(final ApiConnection connection) throws DeadObjectException {
        try {
            this.call.a(connection.client, this.taskSource);
        } catch (DeadObjectException ex) {
            // A dead connection is rethrown without touching taskSource. Any other RemoteException
            // fails the task with its status.
            throw ex;
        } catch (RemoteException ex2) {
            failWithStatus(QueuedCall.statusOf(ex2));
        } catch (RuntimeException ex3) {
            this.taskSource.setError(ex3);
        }
    }

    @Override
    public final void track(final Tuple tuple, final boolean b) {
        final Map m = (Map) tuple.third;
        final ResultSource source = this.taskSource;
        // Records the task with flag b in the map held in the tuple's third slot, then listens for
        // the task finishing.
        m.put(source, b);
        final Tuple completionListener = new Tuple(tuple, source, 11, false);
        source.task.addListener(completionListener);
    }

    public TaskApiCall(final int n, final dv call, final ResultSource taskSource, final StatusMapper listener) {
        super(n);
        this.taskSource = taskSource;
        this.call = call;
        this.listener = listener;
        // Mode 2 cannot be combined with an auto-resolving call, so that pairing is rejected at
        // construction.
        if (n == 2 && call.a) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
}
