/*
 * Continuation for VaultRepository.changePassphrase, with fields to hold two char arrays and
 * repository references. On resume, invokeSuspend stores the value in L$result, sets label's top
 * bit and re-enters changePassphrase with two nulls and itself.
 */
package app.vault;

import concurrent.Continuation;
import continuations.BaseContinuation;

public final class SuspendContinuationE4 extends BaseContinuation {
    public VaultRepository owner;
    public char[] L$0;
    public char[] L$1;
    public VaultRepository L$vvk;
    public Continuation L$2;
    public Object L$result;
    public int label;
    public final VaultRepository outer;

    public SuspendContinuationE4(final VaultRepository vault, final BaseContinuation completion) {
        super(completion);
        this.outer = vault;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.L$result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.changePassphrase(null, null, this);
    }
}
