/*
 * Holds the previous result, repository, entry id and slot of a paused updateCheckpointEntry run;
 * invokeSuspend records the resumed value, sets label's sign bit and re-enters
 * RecycleBinRefreshKt.updateCheckpointEntry with the owning AccountSession and this continuation.
 */
package app.sync;

import app.vault.VaultRepository;
import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#updateCheckpointEntry}. */
public final class EngineStepZState extends ContinuationImpl {
    public Object previousResult;
    public VaultRepository vault;
    public String entryId;
    public m7.a_2 slot;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepZState(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return app.vault2.RecycleBinRefreshKt.updateCheckpointEntry(outerEngine, null, null, this);
    }
}
