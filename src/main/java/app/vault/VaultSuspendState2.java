/*
 * Holds saved state for resuming VaultRepository.exportWrapped, with L$ fields for values kept
 * across the pause and result for the resumed value.
 */
package app.vault;

public final class VaultSuspendState2 extends m6.c_2 {
    public VaultRepository L$0;
    public String L$1;
    public VaultRepository L$2;
    public m7.c_2 L$3;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultSuspendState2(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // After setting the sign bit of label, exportWrapped is re-entered with a null argument
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportWrapped(null, this);
    }
}
