// A suspend predicate lambda for FlowKt.first (R8-merged lambda class of kotlinx.coroutines.flow users); <init>(arity,
// continuation, kind). Kind 1 is Recomposer.join's `{ it == State.ShutDown }`: the copied window-recomposer block waits on
// the recomposer's currentState until it is shut down.
package flow;

import androidx.compose.runtime.Recomposer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StreamPredicate implements Function2<Object, Object, Object> {
    public StreamPredicate(int arity, Continuation completion, int kind) {
    }

    /** Kind 1, the only one used. */
    @Override
    public Object invoke(Object value, Object completion) {
        return value == Recomposer.State.ShutDown;
    }
}
