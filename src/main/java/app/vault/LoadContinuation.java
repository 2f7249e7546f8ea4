/*
 * Keeps the suspended state of VaultRepository.applyChanges: saved references to the repository, a
 * list, a map and a Mutex, plus the resume value and label.
 */
package app.vault;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LoadContinuation extends ContinuationImpl {
    public VaultRepository L$0;
    public List L$1;
    public Map L$2;
    public VaultRepository L$3;
    public Mutex L$4;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public LoadContinuation(VaultRepository vaultRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption, and the two nulls are placeholders because the
        // method reads its state back from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyChanges(null, null, this);
    }
}
