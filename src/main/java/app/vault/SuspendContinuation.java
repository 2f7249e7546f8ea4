/*
 * Holds the suspended state of VaultRepository.initializeVault, with a char[] and a byte[] among
 * fields L$0 to L$4. o stores the result, sets label's sign bit and re-enters initializeVault with
 * this object and two null arguments.
 */
package app.vault;

public final class SuspendContinuation extends m6.c_2 {
    public VaultRepository L$0;
    public char[] L$1;
    public byte[] L$2;
    public VaultRepository L$3;
    public m7.c_2 L$4;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public SuspendContinuation(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initializeVault(null, null, this);
    }
}
