/*
 * Resumes a paused readSnapshot on a SyncHelper: invokeSuspend saves the delivered value in
 * result, sets label's sign bit and calls readSnapshot again with this object as continuation.
 */
package app.sync;

import m6.ContinuationImpl;

/** Continuation state for {@link SyncHelper#readSnapshot}. */
public final class EngineStepEState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncHelper syncEngine;

    public EngineStepEState(SyncHelper syncEngine, ContinuationImpl completion) {
        super(completion);
        this.syncEngine = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return syncEngine.readSnapshot(null, null, this);
    }
}
