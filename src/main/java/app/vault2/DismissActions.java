/*
 * Runs one of three actions on the held n4_2, picked by variant. Variant 0 calls a() and returns
 * TRUE. Variant 1 resumes the continuation in b with ActionPerformed. Any other variant calls a()
 * and returns Unit.
 */
package app.vault2;

import kotlinx.coroutines.CancellableContinuation;
import r0.n4_2;
import r0.q4_2;
import u6.Function0;

/** Dismisses the snackbar, or reports its action as performed while it is still waiting. */
public final class DismissActions implements Function0 {
  public final int variant;
  public final n4_2 callback;

  public DismissActions(n4_2 onChange, int i) {
    this.variant = i;
    this.callback = onChange;
  }

  @Override
  public final Object invoke() {
    int i = this.variant;
    n4_2 onChange = this.callback;
    switch (i) {
      case 0:
        onChange.a();
        return Boolean.TRUE;
      case 1:
        CancellableContinuation fix;
        fix = onChange.b;
        // isActive is checked first because resuming a continuation that has already resumed
        // throws IllegalStateException, so a late call does nothing.
        if (fix.isActive()) {
          fix.resumeWith(q4_2.ActionPerformed);
        }
        return f6.Unit.a;
      default:
        onChange.a();
        return f6.Unit.a;
    }
  }
}
