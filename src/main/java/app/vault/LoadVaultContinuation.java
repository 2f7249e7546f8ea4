/*
 * Keeps the suspended state of VaultRepository.replaceEntries: the repository, an entry map, the
 * held SuspendLock and the step label. invokeSuspend saves the resumed value, sets label's sign
 * bit, and calls replaceEntries again with null and itself.
 */
package app.vault;

import app.coroutines.internal.BaseContinuation;
import app.coroutines.sync.SuspendLock;
import java.util.LinkedHashMap;

public final class LoadVaultContinuation extends BaseContinuation {
    public VaultRepository repository;
    public LinkedHashMap entryMap;
    public VaultRepository lockedRepository;
    public SuspendLock lock;
    public Object result;
    public int label;
    public final VaultRepository vault;

    public LoadVaultContinuation(VaultRepository vault, BaseContinuation continuation) {
        super(continuation);
        this.vault = vault;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.vault.replaceEntries(null, this);
    }
}
