/*
 * Saves a suspended BlobStore.removeFile call's blob id, entry id, store and scratch slot; on
 * resume it stores the result, sets resumeState's sign bit and calls removeFile again.
 */
package app.sync;

public final class ListContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final BlobStore store;
    public String blobId;
    public String entryId;
    public BlobStore savedStore;
    public Object tempA;

    public ListContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.removeFile(null, null, null, this);
    }
}
