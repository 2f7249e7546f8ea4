/*
 * Continuation for VaultRepository.deriveItemKey: the L$ fields hold the repository, a string,
 * labels and a lock across suspension, and invokeSuspend resumes the method.
 */
package app.vault;

import m6.BaseContinuation;
import m7.AsyncLock;

public final class VaultUnlockContinuation extends BaseContinuation {
    public VaultRepository L$0;
    public String L$1;
    public PasskeyLabels L$2;
    public PasskeyLabels L$3;
    public VaultRepository L$4;
    public AsyncLock L$5;
    public int label;
    public Object result;
    public final VaultRepository this$0;
    
    public VaultUnlockContinuation(final VaultRepository this$0, final BaseContinuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags resumption; the null arguments are not used because the saved L$
        // fields supply the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deriveItemKey(null, null, null, this);
    }
}
