/*
 * Saves a suspended BlobStore.renameFile call's vault, key and name; on resume it keeps the
 * result, sets resumeState's sign bit and re-enters renameFile with four null arguments and
 * itself.
 */
package app.sync;

import app.vault.VaultRepository;

public final class StatusContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public VaultRepository vault;
    public final BlobStore store;
    public String key;
    public String name;

    public StatusContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.renameFile(null, null, null, null, this);
    }
}
