package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// kotlinx.coroutines.flow.FlowKt (first); the continuation as Object for Kotlin callers
public final class StreamOps {
    public static Object first(Flow flow, Function2 predicate, Object completion) {
        return FlowKt.first(flow, predicate, (Continuation) completion);
    }
}
