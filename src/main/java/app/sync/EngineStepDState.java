/*
 * Carries the AccountSession across a suspension inside fetchPasswordsWithRetry; on resumption
 * invokeSuspend records the value, sets label's sign bit and re-enters fetchPasswordsWithRetry
 * with nulls for every argument except this continuation.
 */
package app.sync;

import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#fetchPasswordsWithRetry}. */
public final class EngineStepDState extends ContinuationImpl {
    public AccountSession syncEngine;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepDState(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outerEngine.fetchPasswordsWithRetry(null, null, null,
                null, null, this);
    }
}
