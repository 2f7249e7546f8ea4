/*
 * Continuation for VaultRepository.encryptSyncState: the L$ fields keep locals across suspension,
 * and invokeSuspend re-enters that method with this object.
 */
package app.vault;

import m6.BaseContinuation;
import m7.AsyncLock;

public final class VaultSaveContinuation extends BaseContinuation {
    public VaultRepository L$0;
    public byte[] L$1;
    public VaultRepository L$2;
    public AsyncLock L$3;
    public int label;
    public Object result;
    public final VaultRepository this$0;
    
    public VaultSaveContinuation(final VaultRepository this$0, final BaseContinuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so encryptSyncState reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.encryptSyncState(null, this);
    }
}
