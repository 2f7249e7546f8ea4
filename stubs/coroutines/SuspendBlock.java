package coroutines;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.SuspendLambda
public abstract class SuspendBlock extends m6.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
