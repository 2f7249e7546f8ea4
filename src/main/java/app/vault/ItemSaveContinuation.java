/*
 * Holds the saved state of a suspended VaultRepository.renameFolder call. invokeSuspend records
 * the resume value, sets the top bit of label, and re-enters renameFolder passing this object so
 * it can continue.
 */
package app.vault;

import concurrent.Continuation;
import continuations.BaseContinuation;

public final class ItemSaveContinuation extends BaseContinuation {
    public int label;
    public String itemId;
    public AndroidApp item;
    public VaultRepository activeVault;
    public VaultRepository pendingVault;
    public Continuation callerContext;
    public Object result;
    public final VaultRepository vault;

    public ItemSaveContinuation(VaultRepository vaultRepository, BaseContinuation completion) {
        super(completion);
        this.vault = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return vault.renameFolder(null, null, this);
    }
}
