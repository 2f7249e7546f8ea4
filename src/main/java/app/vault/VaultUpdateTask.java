/*
 * When a() runs, reads the store header, passes it to VaultRepository.saveStoreMeta with an
 * ItemFlag built from label and lock, and returns f6.p_2.a.
 */
package app.vault;

public final class VaultUpdateTask implements u6.a_2 {
    public final String label;
    public final boolean lock;
    public final VaultRepository vault;

    public VaultUpdateTask(VaultRepository vaultRepository, String label, boolean lock) {
        this.vault = vaultRepository;
        this.label = label;
        this.lock = lock;
    }

    @Override
    public final Object a() {
        VaultRepository vaultRepository = this.vault;
        DiskStore store = vaultRepository.readHeader();
        if (store != null) {
            VaultRepository.saveStoreMeta(vaultRepository, store, null, null, null, new ItemFlag(this.label, this.lock), 14);
            return f6.p_2.a;
        }
        // Without a header, nothing is written and IllegalStateException is thrown.
        throw new IllegalStateException("missing store");
    }
}
