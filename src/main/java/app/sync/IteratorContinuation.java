/*
 * Carries the state of a suspended BlobStore.fetchAll call, the iterator being walked plus a saved
 * store and vault; invokeSuspend records the result and calls fetchAll with null and itself.
 */
package app.sync;

import app.vault.VaultRepository;

import java.util.Iterator;

public final class IteratorContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final BlobStore store;
    public Iterator iterator;
    public BlobStore savedStore;
    public VaultRepository vault;

    public IteratorContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.fetchAll(null, this);
    }
}
