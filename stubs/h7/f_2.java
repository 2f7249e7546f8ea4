package h7;

// kotlinx.coroutines.flow.FlowCollector
public interface f_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
