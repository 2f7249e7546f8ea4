/*
 * Keeps the suspended state of VaultRepository.mergeSyncItem: two SyncCipherItem values,
 * repository references, a Mutex, the resume value and label.
 */
package app.vault;

import app.sync.SyncCipherItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class StoreContinuation extends ContinuationImpl {
    public VaultRepository L$0;
    public SyncCipherItem L$1;
    public SyncCipherItem L$2;
    public VaultRepository L$3;
    public Mutex L$4;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public StoreContinuation(VaultRepository vaultRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit of label tells mergeSyncItem it is being resumed, and its null
        // arguments are placeholders for the saved items.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeSyncItem(null, null, this);
    }
}
