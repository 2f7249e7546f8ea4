/*
 * Holds saved state for resuming VaultRepository.rewrapVault, with two byte arrays, a SyncKeyring
 * and a List among its L$ fields, plus result for the value it resumes with.
 */
package app.vault;

import app.sync.SyncException;
import app.sync.SyncKeyring;
import java.util.List;

public final class VaultSuspendState5 extends m6.c_2 {
    public VaultRepository L$0;
    public byte[] L$1;
    public byte[] L$2;
    public SyncKeyring L$3;
    public List L$4;
    public VaultRepository L$5;
    public m7.c_2 L$6;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultSuspendState5(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit is set on label before rewrapVault is re-entered with four null arguments
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rewrapVault(null, null, null, null, this);
    }
}
