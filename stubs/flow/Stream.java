package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// kotlinx.coroutines.flow.Flow; collect(collector, Object) for Kotlin callers that pass the continuation
public interface Stream extends kotlinx.coroutines.flow.Flow {
    default Object collect(FlowCollector collector, Object completion) {
        return collect(collector, (Continuation) completion);
    }
}
