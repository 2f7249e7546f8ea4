/*
 * Keeps one ReminderMirror slot, a label and a result; o records its argument, sets the sign bit
 * of label, and hands this object back to owner.pollIfIdle.
 */
package app.alerts3;

import m6.c_2;

public final class DiskSaveContinuation extends c_2 {
    public ReminderMirror L$0;

    public int label;

    public final ReminderMirror owner;
    public Object result;

    public DiskSaveContinuation(ReminderMirror owner, c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollIfIdle(this);
    }
}
