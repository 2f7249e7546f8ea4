/*
 * Continuation for VaultViewModel.mergeEntry, with public fields for that method's state;
 * invokeSuspend records the resume value and re-enters mergeEntry with two null arguments and
 * itself.
 */
package app.vault2;

import app.vault.LoginEntry;
import m6.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object value;
    public LoginEntry lastState;
    public LoginEntry nextState;
    public Object result;
    public int label;
    public LoginEntry state;

    public final VaultViewModel viewModel;

    public ActionContinuation(VaultViewModel vaultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return VaultViewModel.mergeEntry(this.viewModel, null, null, this);
    }
}
