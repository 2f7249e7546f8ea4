@file:JvmName("ScheduledAlertNames")

package app.alerts3

/*
 * The Kotlin names that the alert store and the alert manager use for ScheduledAlert, a Java class: its
 * fireAtMs/createdAtMs/firedAtMs (the fields fireAtEpochMs/createdAtEpochMs/firedAtEpochMs) and copy(...) by name
 * (construction by name: app.alerts3.names.ScheduledAlert).
 */

private typealias JavaScheduledAlert = ScheduledAlert

val ScheduledAlert.fireAtMs: Long get() = fireAtEpochMs
val ScheduledAlert.createdAtMs: Long get() = createdAtEpochMs
val ScheduledAlert.firedAtMs: Long? get() = firedAtEpochMs

fun ScheduledAlert.copy(
    fireAtMs: Long = fireAtEpochMs,
    firedAtMs: Long? = firedAtEpochMs,
    cancelled: Boolean = this.cancelled,
    snoozed: Boolean = this.snoozed,
): ScheduledAlert = JavaScheduledAlert(
    id, title, body, fireAtMs, createdAtEpochMs, firedAtMs, cancelled, source, itemId, userId, occurrenceId, snoozed,
    contactId, phone,
)

fun ScheduledAlert.copy(firedAtEpochMs: Long?): ScheduledAlert = copy(firedAtMs = firedAtEpochMs)

/** Snapshot.copy(...) by name (Snapshot is a Java class). */
fun Snapshot.copy(pending: List<AlertEntry> = this.pending, rung: Set<Long> = this.rung): Snapshot =
    Snapshot(channelId, pending, rung)

/** The alert under the name the nudge scheduler uses. */
typealias PriviTraAlert = ScheduledAlert
