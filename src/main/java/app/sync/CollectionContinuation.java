/*
 * Holds the state of a suspended BlobStore.reconcile call (a collection, saved store and two
 * scratch slots); invokeSuspend records the delivered result and re-enters reconcile with itself.
 */
package app.sync;

import java.util.Collection;

public final class CollectionContinuation extends coroutines.BaseContinuation {
    public Object result;
    public Collection collection;
    public int resumeState;
    public final BlobStore store;
    public BlobStore savedStore;
    public Object tempA;
    public Object tempB;

    public CollectionContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps the lower bits; for example a state of 1 becomes
        // 0x80000001, a negative int.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.reconcile(null, null, this);
    }
}
