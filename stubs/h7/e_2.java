package h7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// kotlinx.coroutines.flow.Flow; j = collect
public interface e_2 extends kotlinx.coroutines.flow.Flow {
    Object j(f_2 collector, Continuation completion);

    // for Kotlin callers, which see the one above as a suspend function
    default Object j(f_2 collector, Object completion) {
        return j(collector, (Continuation) completion);
    }

    @Override
    default Object collect(FlowCollector collector, Continuation completion) {
        return j(collector instanceof f_2 ? (f_2) collector : collector::emit, completion);
    }
}
