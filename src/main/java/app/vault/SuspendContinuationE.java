/*
 * Continuation for OtpSupport.groupByPrefix, and the only continuation in this package whose outer
 * object is OtpSupport rather than VaultRepository. Its fields can hold callbacks, a map, an
 * iterator, a list and a string. On resume, invokeSuspend stores the value, sets label's top bit
 * and re-enters groupByPrefix with three nulls.
 */
package app.vault;

import continuations.BaseContinuation;
import functions.Action1;
import functions.Action2;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendContinuationE extends BaseContinuation {
    public OtpSupport owner;
    public Action2 L$1;
    public Action1 nestedContinuation;
    public Map L$3;
    public Iterator L$2;
    public List L$4;
    public OtpSupport L$5;
    public String L$0;
    public Object L$result;
    public int label;
    public final OtpSupport outer;

    public SuspendContinuationE(final OtpSupport otpSupport, final BaseContinuation completion) {
        super(completion);
        this.outer = otpSupport;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.L$result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.groupByPrefix(null, null, null, this);
    }
}
