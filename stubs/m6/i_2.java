package m6;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.SuspendLambda; o = invokeSuspend, l = create
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(value, completion);
    }

    public abstract Object o(Object result);

    public abstract Continuation l(Object value, Continuation completion);
}
