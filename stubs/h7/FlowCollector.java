package h7;

// kotlinx.coroutines.flow.FlowCollector
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
