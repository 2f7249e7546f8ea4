/*
 * Keeps the values loadEntry saves across a suspension, among them the name argument and the
 * mutex. owner is set once and receives every resumption.
 */
package app.vault;

import coroutines.BaseContinuation;
import sync.Mutex;

/** Suspended state of {@link VaultRepository#loadEntry}. */
public final class NamedItemContinuation extends BaseContinuation {
    public VaultRepository repository;
    public String name;
    public VaultRepository lockHolder;
    public Mutex mutex;
    public Object result;
    public int label;
    public final VaultRepository owner;

    public NamedItemContinuation(VaultRepository vaultRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as name and this object as the continuation; the saved name sits in the name
        // field.
        return this.owner.loadEntry(null, this);
    }
}
