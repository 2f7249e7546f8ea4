/*
 * Keeps the locals of an AccountSession unlock-and-save coroutine across suspension and re-enters
 * unlockSaveCommitted with this object when the coroutine resumes.
 */
package app.sync;

import app.vault.VaultRepository;
import continuations.Continuation;
import coroutines.BaseContinuation;

public final class PasswordContinuation extends BaseContinuation
{
    public Continuation savedSession;

    // Parameters spilled to survive suspension.
    public char[] password;
    public VaultRepository savedCipher;
    public Object savedInput;
    public Object savedResult;

    // Resume state; the sign bit marks a resumed call.
    public int label;
    public Object result;

    // Outer receiver.
    public final AccountSession outer;

    public PasswordContinuation(AccountSession outer, BaseContinuation completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit tells unlockSaveCommitted that this is a resumed call, so it reads
        // its state from this object; the null arguments are placeholders.
        this.label |= Integer.MIN_VALUE;
        return app.vault2.VaultViewModelKt.unlockSaveCommitted(this.outer, null, null, null, this);
    }
}
