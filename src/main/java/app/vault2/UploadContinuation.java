/*
 * Continuation for VaultViewModel.partitionPasskeys: invokeSuspend stores the resume value in
 * result, sets label's sign bit while keeping its low bits, and re-enters partitionPasskeys with
 * viewModel and itself.
 */
package app.vault2;

import m6.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final VaultViewModel viewModel;

    public UploadContinuation(VaultViewModel vaultViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VaultViewModel.partitionPasskeys(this.viewModel, this);
    }
}
