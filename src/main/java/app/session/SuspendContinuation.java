/*
 * Keeps the local state of FirebaseSessionsDependencies.collectSubscribers across its suspension
 * points: the iterator, maps, current name and mutex are stored here between resumes, and label
 * records where to continue.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation extends ContinuationImpl {
    public final FirebaseSessionsDependencies owner;
    public SessionSubscriber.Name element;
    public Iterator iterator;
    public Map mapState;
    public Map tempMap;
    public Object tempValue;
    public Mutex receiver;
    public Object result;
    public int label;

    public SuspendContinuation(FirebaseSessionsDependencies owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags a resume, so collectSubscribers can tell this
        // continuation from a fresh call and reuse its stored state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSubscribers(this);
    }
}
