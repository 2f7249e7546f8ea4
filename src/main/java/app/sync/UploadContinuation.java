/*
 * Holds a suspended BlobStore.sealAll call: retry and attempt counters, an item index, start and
 * end times, limits, the item list and two iterators, plus the current draft and its id.
 * invokeSuspend stores the result, sets resumeState's sign bit and calls sealAll with null
 * arguments and itself.
 */
package app.sync;

import app.vault.VaultItemDraft;
import app.vault.VaultRepository;

import java.util.ArrayList;
import java.util.Iterator;

public final class UploadContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final BlobStore store;
    public int retries;
    public BlobStore savedStore;
    public VaultRepository vault;
    public functions.Action1 callback;
    public long endMillis;
    public int index;
    public FileLimits limits;
    public ArrayList items;
    public Iterator iterator;
    public Iterator iterator2;
    public String id;
    public int attempt;
    public VaultItemDraft item;
    public long startMillis;

    public UploadContinuation(BlobStore store, coroutines.BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.sealAll(null, null, null, null, this);
    }
}
