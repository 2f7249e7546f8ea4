/*
 * Adopts a vault in place of the current one. The existing store file and device key file are
 * renamed with a ".before-adopt" suffix, the given state is restored, and the vault is then saved
 * with the supplied key blob, IV blob, header iterations and key before the key is saved
 * encrypted.
 */
package app.vault;

import f6.Unit;
import g6.ByteArrays;
import r6.FileUtils;
import u6.Action0;
import app.sync.SyncKeyring;

import java.io.File;
import java.util.List;

public final class VaultAdoptAction implements u6.Function0 {
    public final DiskStore backup;
    public final byte[] ivBlob;
    public final byte[] keyBlob;
    public final SyncKeyring header;
    public final VaultRepository store;
    public final MapPair state;
    public final byte[] key;
    
    public VaultAdoptAction(final VaultRepository store, final MapPair state, final byte[] keyBlob, final byte[] ivBlob, final SyncKeyring header, final byte[] key, final DiskStore backup) {
        this.store = store;
        this.state = state;
        this.keyBlob = keyBlob;
        this.ivBlob = ivBlob;
        this.header = header;
        this.key = key;
        this.backup = backup;
    }
    
    @Override
    public final Object invoke() {
        final File[] files = new File[2];
        final VaultRepository store = this.store;
        files[0] = store.storeFile();
        files[1] = store.deviceKeyFile();
        // A missing file is skipped, and a failed rename is ignored for that file alone, so
        // adoption still goes ahead.
        for (final File file : (List<File>)ByteArrays.asList(files)) {
            try {
                if (file.exists()) {
                    FileUtils.move(file, new File(file.getParentFile(), file.getName() + ".before-adopt"));
                }
            }
            catch (Exception ex) {}
        }
        // Restoring runs only after the old files have been moved aside, so the earlier copies
        // survive next to the new ones.
        store.restoreSnapshot(this.state);
        final int version = this.header.iterations;
        store.saveVault(this.keyBlob, this.ivBlob, version, null, this.key, this.backup);
        store.saveEncrypted(this.key);
        return Unit.INSTANCE;
    }
}
