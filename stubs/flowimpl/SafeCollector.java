package flowimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

// kotlinx.coroutines.flow.internal.SafeCollector (final there: this one hands on to one)
public final class SafeCollector implements FlowCollector {
    private final kotlinx.coroutines.flow.internal.SafeCollector collector;

    public SafeCollector(FlowCollector collector, CoroutineContext context) {
        this.collector = new kotlinx.coroutines.flow.internal.SafeCollector(collector, context);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return collector.emit(value, completion);
    }

    public void releaseIntercepted() {
        collector.releaseIntercepted();
    }
}
