/*
 * Saves the repository, pending entries and a slot of a paused mergePendingPasswords run for an
 * AccountSession; invokeSuspend stores the resumed value, sets the sign bit of label to mark a
 * resumption and re-enters mergePendingPasswords with this object.
 */
package app.sync;

import app.vault.VaultRepository;
import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#mergePendingPasswords}. */
public final class EngineStepGState extends ContinuationImpl {
    public AccountSession syncEngine;
    public VaultRepository vault;
    public Object pendingEntries;
    public m7.a_2 slot;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepGState(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outerEngine.mergePendingPasswords(null, null, this);
    }
}
