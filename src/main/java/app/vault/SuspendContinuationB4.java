/*
 * Continuation for VaultRepository.unlock, with fields to hold a char array, a password string, a
 * sync keyring and repository references. On resume, invokeSuspend stores the value in L$result,
 * sets label's top bit and re-enters unlock with three nulls and itself.
 */
package app.vault;

import app.sync.SyncKeyring;
import concurrent.Continuation;
import continuations.BaseContinuation;

public final class SuspendContinuationB4 extends BaseContinuation {
    public VaultRepository owner;
    public char[] L$0;
    public String L$password;
    public SyncKeyring L$keyring;
    public VaultRepository L$vvk;
    public Continuation L$4;
    public Object L$result;
    public int label;
    public final VaultRepository outer;

    public SuspendContinuationB4(final VaultRepository vault, final BaseContinuation completion) {
        super(completion);
        this.outer = vault;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.L$result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.unlock(null, null, null, this);
    }
}
