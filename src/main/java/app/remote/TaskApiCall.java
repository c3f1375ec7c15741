/*
 * Queues an ApiCall on a Play services connection and carries its outcome into a
 * TaskCompletionSource. run executes the call on the connection's client. The features and
 * auto-resolve flag the connection checks are taken from the wrapped call. Failures become task
 * exceptions, except that a dead binder is rethrown to the caller.
 */
package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

import app.support.Tuple;

public final class TaskApiCall extends QueuedCall {

    public final ApiCall call;

    public final TaskCompletionSource taskSource;

    public final StatusExceptionMapper listener;

    @Override
    public final boolean autoResolvesMissingFeatures(final ApiConnection connection) {
        return this.call.autoResolve;
    }

    @Override
    public final Feature[] requiredFeatures(final ApiConnection connection) {
        return this.call.features;
    }

    @Override
    public final void failWithStatus(final Status status) {
        // getClass() here only throws NullPointerException when no listener was given.
        this.listener.getClass();
        // A status with a resolution gets the resolvable exception type; any other status gets a
        // plain ApiException.
        this.taskSource.setException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void failWithException(final RuntimeException ex) {
        this.taskSource.setException(ex);
    }

    @Override
    public final void run(final ApiConnection connection) throws DeadObjectException {
        try {
            this.call.doExecute(connection.client, this.taskSource);
        } catch (DeadObjectException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // Any other remote failure is converted to a Status and fails the task.
            failWithStatus(QueuedCall.statusOf(ex));
        } catch (RuntimeException ex) {
            this.taskSource.setException(ex);
        }
    }

    @Override
    public final void track(final Tuple tuple, final boolean b) {
        // The task source is recorded in the tuple's map with flag b. A completion listener built
        // from the tuple and this source is then attached to its task.
        final Map trackedSources = tuple.third;
        final TaskCompletionSource source = this.taskSource;
        trackedSources.put(source, b);
        final Tuple completionListener = new Tuple(tuple, source, 11, false);
        source.getTask().addOnCompleteListener(completionListener);
    }

    public TaskApiCall(final int type, final ApiCall call, final TaskCompletionSource taskSource, final StatusExceptionMapper listener) {
        super(type);
        this.taskSource = taskSource;
        this.call = call;
        this.listener = listener;
        // As the message says, type 2 calls are best-effort writes, and constructing one whose
        // call auto-resolves throws IllegalArgumentException.
        if (type == 2 && call.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
}
