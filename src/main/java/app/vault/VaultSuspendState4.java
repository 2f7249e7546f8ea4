/*
 * Holds saved state for resuming VaultRepository.loadAllPages; its L$ fields keep two repository
 * references and an m7.c_2 across the pause.
 */
package app.vault;

public final class VaultSuspendState4 extends m6.c_2 {
    public VaultRepository L$0;
    public VaultRepository L$1;
    public m7.c_2 L$2;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public VaultSuspendState4(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of label and re-enters loadAllPages with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAllPages(this);
    }
}
