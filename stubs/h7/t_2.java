package h7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// kotlinx.coroutines.flow.SharedFlowImpl: i = collect (R8 static; continuation as Object for Kotlin callers)
public final class t_2 {
    public static Object i(Flow flow, FlowCollector collector, Object completion) {
        return flow.collect(collector, (Continuation) completion);
    }
}
