package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// kotlinx.coroutines.flow.StateFlowImpl; static collect (R8) takes the continuation as Object for Kotlin callers
public interface StateStreamImpl extends kotlinx.coroutines.flow.MutableStateFlow {
    static Object collect(Object stream, FlowCollector collector, Object completion) {
        return ((Flow) stream).collect(collector, (Continuation) completion);
    }
}
