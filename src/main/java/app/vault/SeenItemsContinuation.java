/*
 * Keeps the values gatherEntries saves across a suspension, among them the seen set and the mutex.
 * owner is set once and receives every resumption.
 */
package app.vault;

import coroutines.BaseContinuation;
import java.util.LinkedHashSet;
import sync.Mutex;

/** Suspended state of {@link VaultRepository#gatherEntries}. */
public final class SeenItemsContinuation extends BaseContinuation {
    public VaultRepository repository;
    public LinkedHashSet seen;
    public VaultRepository lockHolder;
    public Mutex mutex;
    public Object result;
    public int label;
    public final VaultRepository owner;

    public SeenItemsContinuation(VaultRepository vaultRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation; the saved set
        // sits in seen.
        return this.owner.gatherEntries(null, this);
    }
}
