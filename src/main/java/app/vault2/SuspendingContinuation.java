/*
 * Resumption state for VaultViewModel.loadItems: o stores the incoming result, sets the sign bit
 * of label, and calls loadItems again with this same object.
 */
package app.vault2;

import java.util.List;

public final class SuspendingContinuation extends m6.c_2 {
    public VaultViewModel parent;
    public List collected;
    public int label;
    public final VaultViewModel outer;
    public Object result;

    public SuspendingContinuation(VaultViewModel vaultViewModel, m6.c_2 baseContinuation) {
        super(baseContinuation);
        this.outer = vaultViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return outer.loadItems(this);
    }
}
