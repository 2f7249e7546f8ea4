package flow;

// kotlinx.coroutines.flow.SharedFlowImpl
public interface SharedStream extends Stream, kotlinx.coroutines.flow.SharedFlow {
}
