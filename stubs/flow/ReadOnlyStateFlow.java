package flow;

import kotlinx.coroutines.flow.StateFlow;

// kotlinx.coroutines.flow.ReadonlyStateFlow (implemented by h7.q_2)
public interface ReadOnlyStateFlow extends StateFlow {
}
