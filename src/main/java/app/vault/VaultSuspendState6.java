/*
 * Holds saved state for resuming VaultRepository.saveEntry, with a String among its L$ fields and
 * result for the resumed value.
 */
package app.vault;

public final class VaultSuspendState6 extends m6.c_2 {
    public VaultRepository L$0;
    public String L$1;
    public VaultRepository L$2;
    public m7.c_2 L$3;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultSuspendState6(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit of label is set before saveEntry is re-entered with a null argument and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveEntry(null, this);
    }
}
