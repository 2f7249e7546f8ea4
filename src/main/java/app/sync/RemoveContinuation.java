/*
 * Holds a suspended BlobStore.fetchOne call's saved store, two scratch objects and a Refusal;
 * invokeSuspend stores the result, sets the sign bit and calls fetchOne with null arguments and
 * itself.
 */
package app.sync;

public final class RemoveContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final BlobStore store;
    public BlobStore savedStore;
    public Object tempA;
    public Object tempC;
    public Refusal tempB;

    public RemoveContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.fetchOne(null, null, null, this);
    }
}
