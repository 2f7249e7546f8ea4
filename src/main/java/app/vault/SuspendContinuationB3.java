/*
 * Continuation for VaultRepository.readEntries, with fields to hold a list, two repository
 * references, an inner continuation and a timestamp. On resume, invokeSuspend stores the incoming
 * value in result, sets label's top bit and calls readEntries again with null, 0 and itself.
 */
package app.vault;

import concurrent.Continuation;
import continuations.BaseContinuation;
import java.util.List;

public final class SuspendContinuationB3 extends BaseContinuation {
    public VaultRepository L$index;
    public List L$0;
    public VaultRepository L$vvk;
    public Continuation L$3;
    public long timestamp;
    public Object result;
    public int label;
    public final VaultRepository outer;

    public SuspendContinuationB3(final VaultRepository vault, final BaseContinuation completion) {
        super(completion);
        this.outer = vault;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.readEntries(null, 0L, this);
    }
}
