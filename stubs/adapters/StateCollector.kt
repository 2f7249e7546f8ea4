package adapters

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors that write into a state (R8-merged lambda class); <init>(state, kind). Kind 1 is collectAsState's
 * `flow.collect { state.value = it }`.
 */
class StateCollector(private val state: MutableState<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
