package app.sync;

/**
 * Keeps the locals of a suspended BlobStore.seal call (limits, a byte count, an action and scratch
 * slots) so seal can continue; invokeSuspend records the result and re-enters seal.
 */
public final class DeleteContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final BlobStore store;
    public BlobStore savedStore;
    public FileLimits limits;
    public Object tempA;
    public long bytes;
    public Object tempB;
    public Object tempC;
    public functions.Action0 action;
    public Object tempD;

    public DeleteContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // Every seal argument is null or 0L, so only this continuation carries data into the call.
        return this.store.seal(null, null, null, null, 0L, null, null, this);
    }
}
