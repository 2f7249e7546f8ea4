/*
 * Holds saved state for resuming VaultRepository.decryptItemTimes; the L$ fields keep values
 * across the pause and result holds the resumed value.
 */
package app.vault;

import java.util.Collection;

public final class VaultSuspendState1 extends m6.c_2 {
    public VaultRepository L$0;
    public Collection L$1;
    public VaultRepository L$2;
    public m7.c_2 L$3;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultSuspendState1(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label, turning 1 into 0x80000001, before decryptItemTimes is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decryptItemTimes(null, this);
    }
}
