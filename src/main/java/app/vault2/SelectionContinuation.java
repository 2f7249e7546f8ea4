/*
 * Keeps the suspended state of VaultViewModel.updateOrdering in fields for a view model, a list
 * and a text. On resume it stores the result in hydrated, sets the sign bit of label, and calls
 * updateOrdering again with two nulls and itself.
 */
package app.vault2;

import java.util.List;
import m6.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
  public VaultViewModel viewModel;
  public List items;
  public String text;
  public Object hydrated;
  public int label;
  public final VaultViewModel owner;

  public SelectionContinuation(VaultViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.hydrated = result;
    this.label |= Integer.MIN_VALUE;
    return VaultViewModel.updateOrdering(this.owner, null, null, this);
  }
}
