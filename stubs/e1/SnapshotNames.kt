// compose-runtime snapshot internals as GlobalSnapshotManager's consumer (app.alerts.SuspendTask kind 7) reads them:
// p_2.b = the snapshot lock, p_2.i = the global snapshot, c_2.h = its modified set (h() = not empty), p_2.a() = advance
// the global snapshot. Those are internal; the public Snapshot.sendApplyNotifications() runs the same check and
// advance, so the global snapshot here always reports changes and a() hands on to it.
package e1

import androidx.compose.runtime.snapshots.Snapshot

object p_2 {
    @JvmField
    val b = Any()

    @JvmField
    val i = java.util.concurrent.atomic.AtomicReference<Any?>(c_2())

    @JvmStatic
    fun a() {
        Snapshot.sendApplyNotifications()
    }
}

class c_2 {
    @JvmField
    val h: Modified? = Modified

    object Modified {
        fun h(): Boolean = true
    }
}

// ---- app.alerts.SuspendTask kind 12 keeps the view configuration in this holder (e) for its
// selection gesture block (the click counter of a selectable text).
class z_2 {
    @JvmField
    var e: Any? = null
}
