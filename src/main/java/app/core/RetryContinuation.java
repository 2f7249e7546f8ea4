/*
 * Holds the suspended state of r0_2.k between resumptions. o stores the resumed result, sets the
 * top bit of label, and re-enters r0_2.k with this object.
 */
package app.core;

import app.core.r0_2;

public final class RetryContinuation extends m6.c_2 {
    public Object result;
    public int label;
    public l0.y0_2 observer;
    public z1.y_2 stateHolder;
    public z1.p_2 snapshot;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return r0_2.k(null, null, null, this);
    }

    public RetryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
