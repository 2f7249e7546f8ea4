package app.alerts3

import android.util.Log
import app.alerts3.names.ScheduledAlert
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The alert store: a JSON file of alerts (primary, a File), a callback that gets the pending alerts after each
 * write (secondary, a `(List<ScheduledAlert>) -> Unit`; the app's writes the boot schedule), and the Mutex that
 * every read and write holds (tertiary). R8 had merged it into app.privitra.sync.DaySyncHelper, whose
 * three-value constructor and fields it keeps.
 */
class AlertStore(firstValue: Any?, secondValue: Any?, thirdValue: Any?) {
    var primary: Any? = firstValue
    var secondary: Any? = secondValue
    var tertiary: Any? = thirdValue

    /**
     * Every read and write of the alert file takes the tertiary mutex. That Mutex is not
     * reentrant, so calling loadAlerts or another locking method inside a withLock block here
     * would suspend forever.
     */
    suspend fun loadAlerts(): List<ScheduledAlert> {
        val mutex = tertiary as Mutex
        return mutex.withLock {
            readAlertFile().alerts
        }
    }

    suspend fun loadEnabledAlerts(): List<ScheduledAlert> {
        val alerts = loadAlerts()
        val pending = alerts.filter { alert -> alert.isPending() }
        return pending.sortedWith(AlertComparator(1))
    }

    suspend fun findAlert(targetId: Long): ScheduledAlert? = loadAlerts().firstOrNull { it.id == targetId }

    /**
     * Nothing is written here. The pending alerts currently on disk are passed to the callback
     * again.
     */
    suspend fun refreshAlerts() {
        val mutex = tertiary as Mutex
        mutex.withLock {
            val file = readAlertFile()
            persistActiveAlerts(file.alerts)
        }
    }

    suspend fun snoozeAlert(alertId: Long, fireAtMs: Long): ScheduledAlert? {
        val mutex = tertiary as Mutex
        var snoozed: ScheduledAlert? = null
        mutex.withLock {
            val disk = readAlertFile()
            val alerts = disk.alerts.map { scheduled ->
                if (scheduled.id == alertId && !scheduled.cancelled) {
                    scheduled.copy(fireAtMs = fireAtMs, firedAtMs = null, cancelled = false, snoozed = true).also { snoozed = it }
                } else {
                    scheduled
                }
            }
            val result = partitionAlerts(alerts)
            saveAlerts(AlertDisk(disk.nextId, result))
        }
        return snoozed
    }

    suspend fun cancelAlert(alertId: Long): ScheduledAlert? {
        val mutex = tertiary as Mutex
        var affected: ScheduledAlert? = null
        mutex.withLock {
            val file = readAlertFile()
            val merged = file.alerts.map { scheduled ->
                if (scheduled.id == alertId && !scheduled.cancelled) {
                    scheduled.copy(cancelled = true).also { affected = it }
                } else {
                    scheduled
                }
            }
            val alerts = partitionAlerts(merged)
            saveAlerts(AlertDisk(file.nextId, alerts))
        }
        return affected
    }

    suspend fun markFired(alertId: Long, firedAtMs: Long): ScheduledAlert? {
        val mutex = tertiary as Mutex
        var fired: ScheduledAlert? = null
        mutex.withLock {
            val file = readAlertFile()
            val merged = file.alerts.map { scheduled ->
                if (scheduled.id == alertId && scheduled.isPending()) {
                    scheduled.copy(firedAtMs = firedAtMs).also { fired = it }
                } else {
                    scheduled
                }
            }
            val alerts = partitionAlerts(merged)
            saveAlerts(AlertDisk(file.nextId, alerts))
        }
        return fired
    }

    suspend fun cancelBySource(source: String, onlyUnsnoozed: Boolean): List<ScheduledAlert> {
        val mutex = tertiary as Mutex
        val affected = ArrayList<ScheduledAlert>()
        mutex.withLock {
            val file = readAlertFile()
            val merged = file.alerts.map { scheduled ->
                if (scheduled.source == source && scheduled.isPending() && (!onlyUnsnoozed || !scheduled.snoozed)) {
                    scheduled.copy(cancelled = true).also { affected.add(it) }
                } else {
                    scheduled
                }
            }
            val alerts = partitionAlerts(merged)
            saveAlerts(AlertDisk(file.nextId, alerts))
        }
        return affected
    }

    suspend fun addAlert(
        title: String,
        body: String,
        fireAtMs: Long,
        createdAtMs: Long,
        source: String,
        itemId: Long,
        userId: Long,
        occurrenceId: String,
        contactId: Long,
        phone: String
    ): ScheduledAlert {
        val mutex = tertiary as Mutex
        return mutex.withLock {
            val fileData = readAlertFile()
            // The id comes from nextId, which is stored separately from the list. Trimming old
            // alerts therefore never makes an id reappear while the file is kept. A title that is
            // blank after trimming gets a default title.
            val newAlert = ScheduledAlert(
                id = fileData.nextId,
                title = (title as CharSequence).trim().toString().let { strippedTitle ->
                    if (strippedTitle.isBlank()) "Northbook alert" else strippedTitle
                },
                body = (body as CharSequence).trim().toString(),
                fireAtMs = fireAtMs,
                createdAtMs = createdAtMs,
                source = source,
                itemId = itemId,
                userId = userId,
                occurrenceId = occurrenceId,
                contactId = contactId,
                phone = phone
            )
            val nextId = fileData.nextId + 1L
            val updatedList = partitionAlerts(fileData.alerts + newAlert)
            saveAlerts(AlertDisk(nextId, updatedList))
            newAlert
        }
    }

    fun readAlertFile(): AlertDisk {
        val file = primary as File
        // A missing file is an empty store whose ids start at 1. Malformed JSON, or an entry
        // missing id, fire_at_ms or created_at_ms, throws JSONException. Other fields fall back to
        // defaults, and source falls back to "lab".
        if (!file.exists()) {
            return AlertDisk(1L, emptyList())
        }
        val root = JSONObject(file.readText())
        val alertArray = root.optJSONArray("alerts") ?: JSONArray()
        val alerts = buildList {
            (0 until alertArray.length()).forEach { index ->
                val entry = alertArray.getJSONObject(index)
                val scheduledAlert = ScheduledAlert(
                    id = entry.getLong("id"),
                    title = entry.optString("title"),
                    body = entry.optString("body"),
                    fireAtMs = entry.getLong("fire_at_ms"),
                    createdAtMs = entry.getLong("created_at_ms"),
                    firedAtMs = if (entry.has("fired_at_ms") && !entry.isNull("fired_at_ms")) entry.getLong("fired_at_ms") else null,
                    cancelled = entry.optBoolean("cancelled"),
                    source = entry.optString("source", "lab"),
                    itemId = entry.optLong("item_id"),
                    userId = entry.optLong("user_id"),
                    occurrenceId = entry.optString("occurrence_id"),
                    snoozed = entry.optBoolean("snoozed"),
                    contactId = entry.optLong("contact_id"),
                    phone = entry.optString("phone")
                )
                add(scheduledAlert)
            }
        }
        return AlertDisk(root.optLong("next_id", 1L), alerts)
    }

    // pending alerts are all kept; of the others only the first 50 in sort order survive
    fun partitionAlerts(alerts: List<ScheduledAlert>): List<ScheduledAlert> {
        val active = ArrayList<ScheduledAlert>()
        for (alert in alerts) {
            if (alert.isPending()) {
                active.add(alert)
            }
        }
        val inactive = ArrayList<ScheduledAlert>()
        for (alert in alerts) {
            if (!alert.isPending()) {
                inactive.add(alert)
            }
        }
        val sortedInactive = inactive.sortedWith(AlertComparator(2))
        // For example, 3 pending and 70 other alerts give 53 entries. Pending alerts keep their
        // input order, ahead of the rest.
        return active + sortedInactive.take(50)
    }

    /**
     * The callback receives only pending alerts. Its exceptions are logged and swallowed, so a
     * failing callback never undoes a file write.
     */
    fun persistActiveAlerts(alerts: List<ScheduledAlert>) {
        @Suppress("UNCHECKED_CAST")
        val callback = secondary as (List<ScheduledAlert>) -> Unit
        try {
            val active = alerts.filter { entity -> entity.isPending() }
            callback.invoke(active)
        } catch (exception: Exception) {
            Log.w("NorthbookAlertStore", "onWrite failed", exception)
        }
    }

    fun saveAlerts(data: AlertDisk) {
        val file = primary as File
        val root = JSONObject()
        val alertsJson = JSONArray()
        for (alert in data.alerts) {
            alertsJson.put(JSONObject()
                .put("id", alert.id)
                .put("title", alert.title)
                .put("body", alert.body)
                .put("fire_at_ms", alert.fireAtMs)
                .put("created_at_ms", alert.createdAtMs)
                .put("fired_at_ms", alert.firedAtMs ?: JSONObject.NULL)
                .put("cancelled", alert.cancelled)
                .put("source", alert.source)
                .put("item_id", alert.itemId)
                .put("user_id", alert.userId)
                .put("occurrence_id", alert.occurrenceId)
                .put("snoozed", alert.snoozed)
                .put("contact_id", alert.contactId)
                .put("phone", alert.phone))
        }
        val wrapper = root.put("next_id", data.nextId).put("alerts", alertsJson)
        // write to a sibling file first so a crash never leaves a half-written store
        val tempFile = File(file.parentFile, "${file.name}.tmp")
        val payload = wrapper.toString()
        val content = payload
        tempFile.writeText(content)
        // If the rename fails, the store is written in place. That path gives up the crash
        // protection of the temporary file.
        if (!tempFile.renameTo(file)) {
            file.writeText(wrapper.toString())
            tempFile.delete()
        }
        // The callback runs only after the file has been written.
        persistActiveAlerts(data.alerts)
    }
}
