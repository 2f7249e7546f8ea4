/*
 * Keeps the suspended state of VaultRepository.sign0 between resumptions: the saved references, a
 * Mutex, the last result and the resume point in label.
 */
package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DecryptContinuation extends ContinuationImpl {
    public VaultRepository L$0;
    public byte[] L$1;
    public VaultRepository L$2;
    public Mutex L$3;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public DecryptContinuation(VaultRepository vaultRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call,
        // and the null argument is a placeholder.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sign0(null, this);
    }
}
