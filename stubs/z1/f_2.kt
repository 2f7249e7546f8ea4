// pointer input Node (R8 name; internal in ui) as the copied HitPathTracker reads it: b = the modifier node, c = its
// pointer ids (a = add), h = isIn, i(id, hits) = removeInvalidPointerIdsAndChanges, h(event, inBounds) = the
// initial and main passes, g(event) = the final pass; dispatch hands the node's changes to the real
// PointerInputModifierNode.
package z1

import androidx.collection.MutableLongList
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.IntSize

class f_2(@JvmField val b: g1.n_2) : d0.b_2() {
    @JvmField val c = Ids()
    @JvmField var h = false
    private var relevant: List<PointerInputChange> = emptyList()
    private var coordinates: LayoutCoordinates? = null

    class Ids {
        @JvmField val list = MutableLongList(2)

        fun a(id: Long) {
            list.add(id)
        }
    }

    override fun a(changes: x.p_2, parentCoordinates: d2.p_2?, event: l1.s_2, isInBounds: Boolean): Boolean {
        val childChanged = super.a(changes, parentCoordinates, event, isInBounds)
        if (!b.isAttached) {
            return true
        }
        coordinates = b.requireLayoutCoordinates()
        val found = ArrayList<PointerInputChange>()
        // Each change is kept with its position as passed in, unlike Compose's own pointer Node,
        // which first maps it into this node's local coordinates.
        c.list.forEach { id -> (changes.get(id) as PointerInputChange?)?.let { found.add(it) } }
        relevant = found
        return childChanged || found.isNotEmpty()
    }

    private fun send(pass: PointerEventPass) {
        val node = b as? PointerInputModifierNode ?: return
        node.onPointerEvent(PointerEvent(relevant), pass, coordinates?.size ?: IntSize.Zero)
    }

    fun h(event: l1.s_2, isInBounds: Boolean): Boolean {
        if (relevant.isEmpty() || !b.isAttached) {
            return false
        }
        send(PointerEventPass.Initial)
        for (i in 0 until a.f) {
            (a.d[i] as f_2).h(event, isInBounds)
        }
        if (b.isAttached) {
            send(PointerEventPass.Main)
        }
        return true
    }

    fun g(event: l1.s_2): Boolean {
        if (relevant.isEmpty() || !b.isAttached) {
            return false
        }
        send(PointerEventPass.Final)
        for (i in 0 until a.f) {
            (a.d[i] as f_2).g(event)
        }
        relevant = emptyList()
        return true
    }

    fun i(id: Long, hits: x.b0_2?) {
        if (c.list.contains(id) && (hits == null || !hits.list.contains(this))) {
            c.list.remove(id)
        }
        for (j in 0 until a.f) {
            (a.d[j] as f_2).i(id, hits)
        }
    }
}
