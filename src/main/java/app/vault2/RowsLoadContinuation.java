/*
 * Keeps the suspended state of VaultViewModel.applyEntries in fields for a view model, a block and
 * a list. On resume it stores the result in decryptBlocking, sets the sign bit of label, and calls
 * applyEntries again with null and itself.
 */
package app.vault2;

import java.util.List;
import m6.ContinuationImpl;
import u6.Function1;

public final class RowsLoadContinuation extends ContinuationImpl {
  public VaultViewModel viewModel;
  public Function1 block;
  public List items;
  public Object decryptBlocking;
  public int label;
  public final VaultViewModel owner;

  public RowsLoadContinuation(VaultViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.decryptBlocking = result;
    this.label |= Integer.MIN_VALUE;
    return VaultViewModel.applyEntries(this.owner, null, this);
  }
}
