/*
 * Reconciles stored alerts whose source is "nudge" with the entries of a feed's "birthdays" and
 * "reach_out" arrays. syncFeed parses both arrays through nudgeEntries and walks the enabled
 * stored nudge alerts. It keeps those already past due or matching a feed entry field for field
 * per sameNudge, and cancels the rest. It then creates an alert for each feed entry whose
 * occurrence id was not kept. When neither array is present it returns false and changes nothing.
 */
package app.alerts3

import android.util.Log
import app.alerts2.AlertManager
import app.update.AlarmScheduler
import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant

// Brings the stored "nudge" alarms in line with the "birthdays" and "reach_out" arrays of a feed.
class NudgeScheduler(
    private val alerts: AlertManager,
) {
    /**
     * The clock is read once per sync, so every stored alert is compared against the same instant.
     */
    private val nowMs: () -> Long = { System.currentTimeMillis() }

    /**
     * userId is only invoked when the feed yields at least one nudge; otherwise 0 is used and
     * nothing is created. Returns true whenever reconciliation runs, even if nothing changed.
     */
    suspend fun syncFeed(feed: JSONObject, userId: () -> Long): Boolean {
        // An empty array still counts, so a feed holding only "birthdays": [] proceeds and cancels
        // every stored nudge that is not yet due.
        val arrays = listOf("birthdays", "reach_out")
            .mapNotNull { feed.optJSONArray(it) }
            .takeIf { it.isNotEmpty() } ?: return false

        val ours = arrays.flatMap { nudgeEntries(it) }
        val now = nowMs()
        val stored = (alerts.repository as AlertStore).loadEnabledAlerts().filter { it.source == "nudge" }
        val currentUserId = if (ours.isEmpty()) 0L else userId()

        val keptIds = mutableSetOf<String?>()
        for (alert in stored) {
            // With duplicate occurrence ids in the feed, the first entry is the one compared.
            val match = ours.firstOrNull { it.occurrenceId == alert.occurrenceId }
            val id = alert.occurrenceId
            when {
                alert.fireAtEpochMs <= now -> {
                    // Firing time has already passed: hand it back to the scheduler and keep it.
                    (alerts.scheduler as AlarmScheduler).schedule(alert)
                    keptIds += id
                }
                // A differing field falls to the else branch: the alarm is cancelled and, since
                // its id is not kept, recreated below from the feed entry.
                match != null && sameNudge(alert, match, currentUserId) -> keptIds += id
                else -> alerts.cancelAlert(alert.id)
            }
        }

        // An unkept id listed twice in the feed yields two created alerts.
        var fresh = ours.filterNot { it.occurrenceId in keptIds }
        for (n in fresh) {
            alerts.createAlert(
                title = n.title,
                body = n.body,
                fireAtEpochMs = n.fireAtEpochMs,
                source = "nudge",
                userId = currentUserId,
                occurrenceId = n.occurrenceId,
                contactId = n.contactId,
                phone = n.phone,
            )
        }

        Log.i("PriviTraReminders", "${ours.size} nudge(s) in the feed, ${stored.size} were armed, ${keptIds.size} kept")
        return true
    }

    /**
     * When the feed omits them, contactId comes out as 0 and body and phone as "", through the
     * optLong and optString defaults.
     */
    private data class Nudge(
        val occurrenceId: String,
        val fireAtEpochMs: Long,
        val contactId: Long,
        val title: String,
        val body: String,
        val phone: String,
    )

    // Parses one feed array; entries without an occurrence_id or with an unparsable fire_at are skipped.
    private fun nudgeEntries(array: JSONArray): List<Nudge> = buildList {
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            // Whitespace-only ids count as missing.
            val id = item.optString("occurrence_id").trim()
            if (id.isEmpty()) continue
            // fire_at must be an ISO-8601 instant; a missing key yields "", which fails to parse,
            // so the entry is skipped.
            val fireAt = try { Instant.parse(item.optString("fire_at")).toEpochMilli() } catch (e: Exception) { continue }

            add(
                Nudge(
                    occurrenceId = id,
                    fireAtEpochMs = fireAt,
                    contactId = item.optLong("contact_id"),
                    title = item.optString("title").ifBlank { "PriviTra" },
                    body = item.optString("body"),
                    phone = item.optString("phone"),
                ),
            )
        }
    }

    // True when the stored alarm already holds everything the feed entry would set.
    private fun sameNudge(alert: PriviTraAlert, match: Nudge, userId: Long): Boolean =
        alert.fireAtEpochMs == match.fireAtEpochMs &&
            alert.contactId == match.contactId &&
            alert.title == match.title &&
            alert.body == match.body &&
            alert.phone == match.phone &&
            alert.userId == userId
}
