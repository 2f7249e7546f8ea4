package flow;

import kotlin.coroutines.Continuation;

// kotlinx.coroutines.flow.FlowCollector; emit(value, Object) for Kotlin callers that pass the continuation
public interface Collector extends kotlinx.coroutines.flow.FlowCollector {
    default Object emit(Object value, Object completion) {
        return emit(value, (Continuation) completion);
    }
}
