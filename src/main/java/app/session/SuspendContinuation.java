package app.session;

import java.util.Iterator;
import java.util.Map;

import U4.a_2;

import v4.c_2;

public final class SuspendContinuation extends c_2 {
    public final SessionInternal owner;
    public SubscriberKey element;
    public Iterator iterator;
    public Map mapState;
    public Map tempMap;
    public Object tempValue;
    public a_2 receiver;
    public Object result;
    public int label;

    public SuspendContinuation(SessionInternal sessionInternal, c_2 completion) {
        super(completion);
        this.owner = sessionInternal;
    }

    /**
     * Stores the resumed value and sets the top bit of label, leaving the lower bits unchanged,
     * then re-enters collectSubscribers with this same object.
     */
    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSubscribers(this);
    }
}
