/*
 * A queued call with no required features that completes its task with false after removing an
 * entry from the connection's listeners map. It never auto-resolves features, and tracking does
 * nothing. Remote failures become ApiException results, and a dead binder also fails the task
 * before it is rethrown.
 */
package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.support.Tuple;

public final class UnfeaturedCall extends QueuedCall {

    public final TaskCompletionSource taskSource;

    /**
     * Removes the entry under the null key and throws ClassCastException if one existed, which run
     * reports as the task's exception. Otherwise the task gets FALSE through trySetResult, which
     * has no effect if the task is already complete.
     */
    public final void unregister(ApiConnection connection) throws RemoteException {
        if (connection.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        this.taskSource.trySetResult(Boolean.FALSE);
    }

    @Override
    public final boolean autoResolvesMissingFeatures(final ApiConnection connection) {
        // A value under the null key throws ClassCastException here as well; with no such value
        // the answer is false.
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final Feature[] requiredFeatures(final ApiConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void failWithStatus(final Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void failWithException(final RuntimeException ex) {
        this.taskSource.setException(ex);
    }

    @Override
    public final void run(final ApiConnection connection) throws DeadObjectException {
        try {
            this.unregister(connection);
        } catch (DeadObjectException ex) {
            failWithStatus(QueuedCall.statusOf(ex));
            throw ex;
        } catch (RemoteException ex) {
            failWithStatus(QueuedCall.statusOf(ex));
        } catch (RuntimeException ex) {
            this.taskSource.setException(ex);
        }
    }

    @Override
    public final void track(final Tuple tuple, final boolean b) {
    }

    public UnfeaturedCall(final TaskCompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }
}
