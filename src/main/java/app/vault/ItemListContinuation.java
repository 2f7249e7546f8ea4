/*
 * Holds the saved state of a suspended VaultRepository.collectItems call: the resume label, locals
 * kept across suspension and the resume value. invokeSuspend stores that value, sets the top bit
 * of label, then re-enters collectItems with this object.
 */
package app.vault;

import concurrent.Continuation;
import continuations.BaseContinuation;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ItemListContinuation extends BaseContinuation {
    public int label;
    public ArrayList items;
    public LinkedHashSet selectedIds;
    public VaultRepository activeVault;
    public VaultRepository pendingVault;
    public Continuation callerContext;
    public Object result;
    public final VaultRepository vault;

    public ItemListContinuation(VaultRepository vaultRepository, BaseContinuation completion) {
        super(completion);
        this.vault = vaultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return vault.collectItems(null, null, this);
    }
}
