/*
 * Keeps the suspended state of VaultRepository.updateTypedItem: the repository, the new and old
 * TypedItem, the held SuspendLock and the step label. invokeSuspend saves the resumed value, sets
 * label's sign bit, and calls updateTypedItem again with null, null and itself.
 */
package app.vault;

import app.coroutines.internal.BaseContinuation;
import app.coroutines.sync.SuspendLock;

public final class ApplyEntryContinuation extends BaseContinuation {
    public VaultRepository repository;
    public TypedItem newEntry;
    public TypedItem oldEntry;
    public VaultRepository lockedRepository;
    public SuspendLock lock;
    public Object result;
    public int label;
    public final VaultRepository vault;

    public ApplyEntryContinuation(VaultRepository vault, BaseContinuation continuation) {
        super(continuation);
        this.vault = vault;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.vault.updateTypedItem(null, null, this);
    }
}
