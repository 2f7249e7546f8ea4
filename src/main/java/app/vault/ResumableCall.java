/*
 * Continuation that holds the saved locals, lock and label for a suspended
 * VaultRepository.getKeyInfo call. On resume, invokeSuspend stores the incoming result, sets the
 * top bit of label, and calls getKeyInfo again with this same object.
 */
package app.vault;

import continuations.BaseContinuation;
import locking.SuspendLock;

public final class ResumableCall extends BaseContinuation {
    public VaultRepository savedRepository;
    public String savedText;
    public VaultRepository heldRepository;
    public SuspendLock lock;
    public Object result;
    public int label;
    public final VaultRepository target;

    public ResumableCall(VaultRepository vaultRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.target = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.getKeyInfo(null, this);
    }
}
