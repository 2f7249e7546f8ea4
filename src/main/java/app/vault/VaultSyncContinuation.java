/*
 * Saves a suspended VaultRepository.cleanupVault call: the L$ fields carry values across the
 * suspension, and invokeSuspend stores the result, sets label's top bit and re-enters cleanupVault
 * with itself.
 */
package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultSyncContinuation extends ContinuationImpl {
    public VaultRepository L$0;
    public VaultRepository L$1;
    public m7.c_2 L$2;
    public int label;
    public Object result;
    public final VaultRepository this$0;

    public VaultSyncContinuation(VaultRepository vaultRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cleanupVault(this);
    }
}
