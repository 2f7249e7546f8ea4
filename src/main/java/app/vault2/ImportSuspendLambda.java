/*
 * A one-argument suspend lambda. invoke builds a fresh instance around the given continuation,
 * runs its body with Unit and returns null. The body passes its input to f3.a_2.f0 and returns
 * null.
 */
package app.vault2;

import kotlin.coroutines.Continuation;
import m6.SuspendLambda;
import u6.Function1;

public final class ImportSuspendLambda extends SuspendLambda implements Function1 {
  public ImportSuspendLambda(int i, Continuation continuation) {
    super(i, continuation);
  }

  @Override
  public final Object invoke(Object obj) {
    Continuation continuation = (Continuation) obj;
    new ImportSuspendLambda(1, continuation).invokeSuspend(f6.Unit.a);
    return null;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    f3.a_2.f0(obj);
    return null;
  }
}
