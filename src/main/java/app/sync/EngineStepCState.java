/*
 * Keeps the keyring, version and attempt counter of a paused enforceOutboxLimit run so the run can
 * pick up where it stopped; invokeSuspend stores the resumed value and calls back in with this
 * object.
 */
package app.sync;

import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#enforceOutboxLimit}. */
public final class EngineStepCState extends ContinuationImpl {
    public SyncPlan keyring;
    public Integer version;
    public int attempt;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepCState(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outerEngine.enforceOutboxLimit(null, null,
                0, null, this);
    }
}
