package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.StatusException;
import app.common.ApiFeature;
import app.core.ResultSource;
import app.support.Tuple;

/**
 * Queued call with mode 4 that declares no required features and completes its task with false.
 */
public final class UnfeaturedCall extends QueuedCall {

    public final ResultSource taskSource;

    /**
     * Any listener entry under a null key ends in ClassCastException; otherwise the task is
     * offered false.
     */
    public final void unregister(ApiConnection connection) throws RemoteException {
        if (connection.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        Boolean b = Boolean.FALSE;
        this.taskSource.trySetResult(b);
    }

    @Override
    public final boolean autoResolvesMissingFeatures(final ApiConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final ApiFeature[] requiredFeatures(final ApiConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void failWithStatus(final Status status) {
        final ResultSource taskSource = this.taskSource;
        final StatusException exception = new StatusException(status);
        taskSource.setError((Exception) exception);
    }

    @Override
    public final void failWithException(final RuntimeException ex) {
        this.taskSource.setError(ex);
    }

    @Override
    public final void run(final ApiConnection connection) throws DeadObjectException {
        try {
            this.unregister(connection);
        } catch (DeadObjectException ex) {
            // Unlike TaskApiCall, a dead connection also fails the task with its status before the
            // exception is rethrown.
            failWithStatus(QueuedCall.statusOf(ex));
            throw ex;
        } catch (RemoteException ex2) {
            failWithStatus(QueuedCall.statusOf(ex2));
        } catch (RuntimeException ex3) {
            this.taskSource.setError(ex3);
        }
    }

    /**
     * Nothing to record for this call.
     */
    @Override
    public final void track(final Tuple tuple, final boolean b) {
    }

    public UnfeaturedCall(final ResultSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }
}
