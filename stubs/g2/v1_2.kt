// compose-ui's GlobalSnapshotManager (internal): b = its "apply notification sent" flag (app.alerts.SuspendTask kind 7).
package g2

object v1_2 {
    @JvmField
    val b = java.util.concurrent.atomic.AtomicBoolean(false)
}
