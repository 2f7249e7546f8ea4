/*
 * Continuation for VaultRepository.countPending that keeps its locals and lock in the L$ fields
 * while suspended.
 */
package app.vault;

import m6.BaseContinuation;
import m7.AsyncLock;

public final class VaultStepContinuation extends BaseContinuation {
    public VaultRepository L$0;
    public VaultRepository L$1;
    public AsyncLock L$2;
    public int label;
    public Object result;
    public final VaultRepository this$0;
    
    public VaultStepContinuation(final VaultRepository this$0, final BaseContinuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells countPending to resume from label rather than create a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countPending(this);
    }
}
