// pointer input NodeParent (R8 name; internal in ui) as the copied HitPathTracker reads it: a = the child nodes
// (w0.d_2: d content, f size, b add), a(changes, coordinates, event, inBounds) = buildCache, c(event) = cleanUpHits.
package d0

open class b_2 {
    @JvmField val a = w0.d_2(arrayOfNulls<Any>(16))

    open fun a(changes: x.p_2, parentCoordinates: d2.p_2?, event: l1.s_2, isInBounds: Boolean): Boolean {
        var changed = false
        for (i in 0 until a.f) {
            changed = (a.d[i] as z1.f_2).a(changes, parentCoordinates, event, isInBounds) || changed
        }
        return changed
    }

    open fun c(event: l1.s_2) {
        // children left without pointers are dropped, the rest clean up their own subtrees
        var i = a.f - 1
        while (i >= 0) {
            if ((a.d[i] as z1.f_2).c.list.isEmpty()) {
                a.n(i)
            }
            i--
        }
        for (j in 0 until a.f) {
            (a.d[j] as z1.f_2).c(event)
        }
    }
}
