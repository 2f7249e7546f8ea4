package m6;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.SuspendLambda, on ContinuationImpl so that subclasses may implement raw FunctionN
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    // a failed Result as the raw value invokeSuspend receives
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
