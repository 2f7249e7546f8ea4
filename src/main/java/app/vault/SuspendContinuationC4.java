/*
 * Continuation for VaultRepository.reload, with fields to hold repository references and an inner
 * continuation. On resume, invokeSuspend stores the value in result, sets label's top bit and
 * calls reload with itself.
 */
package app.vault;

import concurrent.Continuation;
import continuations.BaseContinuation;

public final class SuspendContinuationC4 extends BaseContinuation {
    public VaultRepository L$index;
    public VaultRepository L$vvk;
    public Continuation L$0;
    public Object result;
    public int label;
    public final VaultRepository outer;

    public SuspendContinuationC4(final VaultRepository vault, final BaseContinuation completion) {
        super(completion);
        this.outer = vault;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.reload(this);
    }
}
