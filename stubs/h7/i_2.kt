/*
 * Passes values on once the predicate first fails; kind is ignored.
 */
package h7

import kotlinx.coroutines.flow.FlowCollector

// kotlinx.coroutines.flow collectors (R8-merged); kind 0 = dropWhile's (matched, downstream, predicate)
class i_2(private val state: Any?, private val target: Any?, private val block: Any?, kind: Int) : f_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val matched = state as v6.p_2
        val downstream = target as FlowCollector<Any?>
        if (matched.d) {
            downstream.emit(value)
        } else if (!(block as suspend (Any?) -> Boolean)(value)) {
            matched.d = true
            downstream.emit(value)
        }
    }
}
