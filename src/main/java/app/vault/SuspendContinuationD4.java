/*
 * Continuation for VaultRepository.saveItem, with fields to hold two LoginEntry values and
 * repository references. On resume, invokeSuspend stores the value in result, sets label's top bit
 * and re-enters saveItem with two nulls and itself.
 */
package app.vault;

import concurrent.Continuation;
import continuations.BaseContinuation;

public final class SuspendContinuationD4 extends BaseContinuation {
    public VaultRepository L$1;
    public LoginEntry L$0;
    public LoginEntry L$2;
    public VaultRepository L$3;
    public Continuation L$4;
    public Object result;
    public int label;
    public final VaultRepository outer;

    public SuspendContinuationD4(final VaultRepository vault, final BaseContinuation completion) {
        super(completion);
        this.outer = vault;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveItem(null, null, this);
    }
}
