/*
 * Holds the suspended state of VaultRepository.syncFolder in the L$ fields, result and label. o
 * stores the result, sets label's sign bit and re-enters syncFolder with this object and a null
 * first argument.
 */
package app.vault;

public final class FolderSyncContinuation extends m6.c_2 {
    public VaultRepository L$0;
    public FolderChange L$1;
    public VaultRepository L$2;
    public m7.c_2 L$3;
    public Object result;
    public int label;
    public final VaultRepository this$0;

    public FolderSyncContinuation(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.this$0 = vaultRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncFolder(null, this);
    }
}
