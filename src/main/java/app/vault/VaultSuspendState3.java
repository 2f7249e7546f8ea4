/*
 * Holds saved state for resuming VaultRepository.unlock2, with a char array, a SyncKeyring and a
 * String among its L$ fields; result takes the resumed value.
 */
package app.vault;

import app.sync.SyncKeyring;

public final class VaultSuspendState3 extends m6.c_2 {
    public VaultRepository L$0;
    public char[] L$1;
    public SyncKeyring L$2;
    public String L$3;
    public VaultRepository L$4;
    public m7.c_2 L$5;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultSuspendState3(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit of label is set before unlock2 is re-entered with three null arguments and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unlock2(null, null, null, this);
    }
}
