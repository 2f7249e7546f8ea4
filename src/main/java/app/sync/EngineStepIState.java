/*
 * Preserves the repository, DEK and lock of a paused storeVaultWithHandle run for an
 * AccountSession; invokeSuspend saves the delivered value, sets the sign bit of label so the call
 * is seen as a resumption, and re-enters storeVaultWithHandle.
 */
package app.sync;

import app.vault.VaultRepository;
import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#storeVaultWithHandle}. */
public final class EngineStepIState extends ContinuationImpl {
    public AccountSession syncEngine;
    public VaultRepository vault;
    public byte[] dek;
    public m7.c_2 lock;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepIState(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outerEngine.storeVaultWithHandle(null, null, this);
    }
}
