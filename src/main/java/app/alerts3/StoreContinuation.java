/*
 * Keeps an AlertStore slot, an m7.c_2 slot, a label and a result; o records its argument, sets the
 * sign bit of label and passes this object to owner.loadAlerts.
 */
package app.alerts3;

import m6.c_2;

public final class StoreContinuation extends c_2 {
    public AlertStore L$0;

    public m7.c_2 L$1;

    public int label;
    public final AlertStore owner;
    public Object result;

    public StoreContinuation(AlertStore owner, c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAlerts(this);
    }
}
