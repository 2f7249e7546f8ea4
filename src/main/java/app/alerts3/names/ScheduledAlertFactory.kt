@file:JvmName("ScheduledAlertFactory")

package app.alerts3.names

import app.alerts3.ScheduledAlert

/*
 * ScheduledAlert (a Java class) built with the Kotlin parameter names and defaults the alert store uses. It is
 * in its own package because a function of the same name and signature can't sit beside the class.
 */

private typealias JavaScheduledAlert = ScheduledAlert

fun ScheduledAlert(
    id: Long,
    title: String,
    body: String,
    fireAtMs: Long,
    createdAtMs: Long,
    firedAtMs: Long? = null,
    cancelled: Boolean = false,
    source: String = "lab",
    itemId: Long = 0L,
    userId: Long = 0L,
    occurrenceId: String = "",
    snoozed: Boolean = false,
    contactId: Long = 0L,
    phone: String = "",
): ScheduledAlert = JavaScheduledAlert(
    id, title, body, fireAtMs, createdAtMs, firedAtMs, cancelled, source, itemId, userId, occurrenceId, snoozed,
    contactId, phone,
)
