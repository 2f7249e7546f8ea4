package continuations;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.ContinuationImpl
public abstract class BaseContinuation extends m6.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
