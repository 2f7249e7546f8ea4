package coroutines;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.SuspendLambda
public abstract class ContinuationImpl extends m6.SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
