/*
 * Holds an UploadRun value across a suspension in hasPendingWork; invokeSuspend stores the resumed
 * value, sets label's sign bit and re-enters hasPendingWork with this object as continuation.
 */
package app.sync;

import m6.ContinuationImpl;

/** Continuation state for {@link SyncHelper#hasPendingWork}. */
public final class JobStepKState extends ContinuationImpl {
    public UploadRun value;
    public Object result;
    public int label;
    public final SyncHelper syncEngine;

    public JobStepKState(SyncHelper syncEngine, ContinuationImpl completion) {
        super(completion);
        this.syncEngine = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return syncEngine.hasPendingWork(null, null, this);
    }
}
