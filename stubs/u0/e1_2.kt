// compose-runtime's ProduceStateScopeImpl (private there): produceState's scope over its state and the effect's
// coroutine context (app.alerts.SuspendTask kinds 9 and 26).
package u0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class e1_2(state: s0_2, override val coroutineContext: CoroutineContext) : ProduceStateScope<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override var value: Any?
        get() = state.value
        set(v) {
            state.value = v
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
