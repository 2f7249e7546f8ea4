/*
 * Keeps the suspended state of VaultRepository.exportText across suspensions: two repository
 * references, a Mutex, the resume value and label.
 */
package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class VaultContinuation extends ContinuationImpl {
    public VaultRepository L$0;
    public VaultRepository L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultContinuation(VaultRepository vaultRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this re-entry as a resumption, not a new export.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportText(this);
    }
}
