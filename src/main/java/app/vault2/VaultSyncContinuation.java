/*
 * Resumption frame for VaultViewModel.runFullSync: on resume it stores the result, sets label's
 * sign bit, and calls runFullSync again with the view model and itself.
 */
package app.vault2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VaultViewModel this$0;

    public VaultSyncContinuation(VaultViewModel vaultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VaultViewModel.runFullSync(this.this$0, this);
    }
}
