/*
 * Resumption frame for VaultViewModel.loadAttachment: on resume it stores the result, sets label's
 * sign bit, and re-enters loadAttachment with a null second argument and itself.
 */
package app.vault2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultInitContinuation extends ContinuationImpl {
    public VaultViewModel L$0;
    public Object result;
    public int label;
    public final VaultViewModel this$0;

    public VaultInitContinuation(VaultViewModel vaultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VaultViewModel.loadAttachment(this.this$0, null, this);
    }
}
