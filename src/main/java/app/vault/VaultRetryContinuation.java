/*
 * Resumable callback for VaultRepository.getPage. When o runs, it stores the incoming result, sets
 * the top bit of labelBits and re-enters getPage with itself and a null key.
 */
package app.vault;

public final class VaultRetryContinuation extends m6.c_2 {
    public VaultRepository vault;
    public String key;
    public VaultRepository item;
    public m7.c_2 flow;
    public Object result;
    public int labelBits;
    public final VaultRepository store;

    public VaultRetryContinuation(VaultRepository vaultRepository, m6.c_2 continuation) {
        super(continuation);
        this.store = vaultRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.store.getPage(null, this);
    }
}
