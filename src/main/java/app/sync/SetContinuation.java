/*
 * Keeps a suspended BlobStore.pushChanges call's state, an AttachmentApi and the removed and added
 * sets, and re-enters pushChanges with null arguments and itself once a result arrives.
 */
package app.sync;

import java.util.Set;

public final class SetContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final BlobStore store;
    public BlobStore savedStore;
    public AttachmentApi api;
    public Set removed;
    public Set added;

    public SetContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.pushChanges(null, null, null, null, this);
    }
}
