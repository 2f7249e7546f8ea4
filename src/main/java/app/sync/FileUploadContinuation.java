/*
 * Stores the state of a suspended AccountSession.login call (a saved object, vault, name and
 * mutation queue slot); on resume it records the result and calls login again with itself.
 */
package app.sync;

import app.vault.VaultRepository;

public final class FileUploadContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final AccountSession session;
    public Object saved;
    public VaultRepository vault;
    public String name;
    public mutation.MutationQueueSlot slot;

    public FileUploadContinuation(AccountSession session, coroutines.BaseContinuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // The String casts select the login overload taking two strings; both are null here.
        return this.session.login((String) null, (String) null, this);
    }
}
