/*
 * Carries the values shouldRotate keeps across a suspension (repository, lock holder, mutex,
 * rotateAt) along with the last resumed result. owner is fixed at construction and is the
 * repository each resume calls back into.
 */
package app.vault;

import coroutines.BaseContinuation;
import sync.Mutex;

/** Suspended state of {@link VaultRepository#shouldRotate}. */
public final class DelayContinuation extends BaseContinuation {
    public VaultRepository repository;
    public VaultRepository lockHolder;
    public Mutex mutex;
    public long rotateAt;
    public Object result;
    public int label;
    public final VaultRepository owner;

    public DelayContinuation(VaultRepository vaultRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so whatever the low bits of label
        // held is kept for the re-entry below.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldRotate(0L, this);
    }
}
