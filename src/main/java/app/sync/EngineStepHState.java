/*
 * Holds the DEK bytes and lock of a paused storeVault run so they survive the suspension;
 * invokeSuspend records the resumed value and re-enters storeVault with this continuation, flagged
 * through label's sign bit.
 */
package app.sync;

import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#storeVault}. */
public final class EngineStepHState extends ContinuationImpl {
    public AccountSession syncEngine;
    public byte[] dek;
    public m7.c_2 lock;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepHState(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outerEngine.storeVault(null, this);
    }
}
