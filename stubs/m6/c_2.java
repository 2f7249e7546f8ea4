package m6;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.ContinuationImpl; o = invokeSuspend
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    public abstract Object o(Object result);
}
