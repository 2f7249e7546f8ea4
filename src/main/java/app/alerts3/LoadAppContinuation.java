/*
 * Each resume stores the value in result, sets the sign bit of label as a marker and calls
 * RefreshTask.refresh again with this object, which keeps application between steps.
 */
package app.alerts3;

import io.privitra.android.PriviTraApplication;

// Continuation state for RefreshTask.refresh.
public final class LoadAppContinuation extends m6.c_2 {
    public final RefreshTask outer;

    public PriviTraApplication application;
    public int label;
    public Object result;

    @Override
    public final Object o(Object value) {

        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return outer.refresh(null, this);
    }

    public LoadAppContinuation(RefreshTask outer, m6.c_2 completion) {
        super(completion);
        this.outer = outer;
    }
}
