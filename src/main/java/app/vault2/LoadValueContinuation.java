/*
 * Keeps the suspended state of VaultViewModel.lockAfterIdle. On resume it saves the result in
 * loadValue, sets the sign bit of label, and calls lockAfterIdle again with 0L and itself.
 */
package app.vault2;

import m6.ContinuationImpl;

public final class LoadValueContinuation extends ContinuationImpl {
  public VaultViewModel viewModel;
  public Object loadValue;
  public int label;
  public final VaultViewModel owner;

  public LoadValueContinuation(VaultViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.loadValue = result;
    this.label |= Integer.MIN_VALUE;
    return VaultViewModel.lockAfterIdle(this.owner, 0L, this);
  }
}
