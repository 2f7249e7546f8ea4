/*
 * Keeps values for ReminderMirror in the L$ fields, label and result; o stores the value it
 * receives, sets the sign bit of label, and passes this object to ReminderMirror.m with a null
 * first argument.
 */
package app.alerts3;

import app.sync.AccountSession;
import m6.c_2;
import org.json.JSONObject;

public final class DiskParseContinuation extends c_2 {
    public ReminderMirror L$0;

    public AccountSession L$1;

    public JSONObject L$2;

    public Object L$3;

    public int label;

    public final ReminderMirror manager;
    public Object result;

    public DiskParseContinuation(ReminderMirror manager, c_2 baseContinuation) {
        super(baseContinuation);
        this.manager = manager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.m(null, this);
    }
}
