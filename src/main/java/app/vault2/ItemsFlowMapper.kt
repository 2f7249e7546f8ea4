/*
 * Re-emits each UiState downstream: in mode 0 its entries alone, otherwise a Pair of the editing
 * id, null if none, and the entries.
 */
package app.vault2

import kotlinx.coroutines.flow.FlowCollector

class ItemsFlowMapper(
    private val upstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (mode) {
            0 -> upstream.emit(value.entries)
            else -> upstream.emit(Pair(value.editing?.id, value.entries))
        }
    }
}
