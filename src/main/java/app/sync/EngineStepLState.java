/*
 * Keeps the File local of a paused writeSnapshot on a SyncHelper; invokeSuspend stores the resumed
 * value, sets label's sign bit and calls writeSnapshot again with this object as its continuation.
 */
package app.sync;

import java.io.File;
import m6.ContinuationImpl;

/** Continuation state for {@link SyncHelper#writeSnapshot}. */
public final class EngineStepLState extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final SyncHelper syncEngine;

    public EngineStepLState(SyncHelper syncEngine, ContinuationImpl completion) {
        super(completion);
        this.syncEngine = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return syncEngine.writeSnapshot(null, null, null, this);
    }
}
