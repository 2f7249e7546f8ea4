@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package animation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Offset callbacks (R8-merged lambda class); <init>(kind, target). Kind 4 is foundation's contextMenuGestures
 * `{ state.status = Status.Open(it) }`: target is the ContextMenuState copy c0.m_2 and the status becomes c0.k_2 (Open)
 * at the offset.
 */
class EventCallback(private val kind: Int, private val target: Any?) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (kind == 4) ((target as c0.m_2).a as MutableState<Any?>).value = c0.k_2(offset.packedValue)
    }
}
