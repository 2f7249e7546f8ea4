/*
 * Keeps the suspended state of VaultViewModel.runSync in fields for a view model and a list. On
 * resume it stores the result in decryptAndScan, sets the sign bit of label, and calls runSync
 * again with null and itself.
 */
package app.vault2;

import java.util.List;
import m6.ContinuationImpl;

public final class RowsRefreshContinuation extends ContinuationImpl {
  public VaultViewModel viewModel;
  public List items;
  public Object decryptAndScan;
  public int label;
  public final VaultViewModel owner;

  public RowsRefreshContinuation(VaultViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.decryptAndScan = result;
    this.label |= Integer.MIN_VALUE;
    return VaultViewModel.runSync(this.owner, null, this);
  }
}
