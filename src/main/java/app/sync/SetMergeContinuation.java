/*
 * Carries a suspended BlobStore.syncRemote call: the insertion-ordered merged set, another set,
 * vault, api and saved store. invokeSuspend records the result, ORs the sign bit into resumeState
 * and calls syncRemote again.
 */
package app.sync;

import app.vault.VaultRepository;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetMergeContinuation extends coroutines.BaseContinuation {
    public Object result;
    public LinkedHashSet merged;
    public int resumeState;
    public final BlobStore store;
    public VaultRepository vault;
    public BlobStore savedStore;
    public Set set;
    public AttachmentApi api;

    public SetMergeContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.syncRemote(null, null, null, this);
    }
}
