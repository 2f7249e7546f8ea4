/*
 * Keeps the suspended state of VaultViewModel.applyRemoteChanges between resumptions, in fields
 * for a view model, a name and a step label. On resume it stores the result in attached, sets the
 * sign bit of label, and calls applyRemoteChanges again with itself.
 */
package app.vault2;

import kotlin.coroutines.Continuation;
import m6.ContinuationImpl;

public final class FileNameContinuation extends ContinuationImpl {
  public VaultViewModel viewModel;
  public String name;
  public Object attached;
  public int label;
  public final VaultViewModel owner;

  public FileNameContinuation(VaultViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.attached = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.applyRemoteChanges(this);
  }
}
