/*
 * Holds saved state for resuming VaultRepository.reopenVault: a char array, a String, a
 * SyncKeyring and a List in its L$ fields, a boolean in Z$0, and result for the resumed value.
 */
package app.vault;

import app.sync.SyncException;
import app.sync.SyncKeyring;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

public final class VaultSuspendState7 extends m6.c_2 {
    public VaultRepository L$0;
    public char[] L$1;
    public String L$2;
    public SyncKeyring L$3;
    public List L$4;
    public VaultRepository L$5;
    public m7.c_2 L$6;
    public boolean Z$0;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultSuspendState7(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a label of 2 into 0x80000002 before reopenVault is re-entered
        // with null and false arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reopenVault(null, null, null, null, false, this);
    }
}
