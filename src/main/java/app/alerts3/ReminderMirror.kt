/*
 * Keeps task and nudge alerts in step with the server's reminder feed. pollIfIdle takes the mutex
 * g without waiting, and o runs m for a signed-in, active session. m fetches the next 24 hours of
 * reminders, recreates the task alerts, keeps only the earliest one armed through f and passes the
 * document to e for nudges. Whatever m returns or throws, o then re-arms the 15-minute chain with
 * q and records the outcome with g, which counts transient failures and sets or clears a faster
 * retry alarm.
 */
package app.alerts3

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import app.credential.CredentialProvider
import app.sync.AccountSession
import app.sync.SyncHelper
import app.sync.SyncHttpResponse
import io.privitra.android.PriviTraApplication
import io.privitra.android.alerts.ReminderRefreshReceiver
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import sync.Endpoints
import java.time.Instant

/**
 * The reminder mirror (the Application's `lifecycleRegistry`): polls the server's upcoming task reminders
 * and contact nudges every 15 minutes and keeps the task and nudge alerts in line with them. R8 had merged
 * it into androidx.lifecycle.t0_2 (with a text layout helper, a view-model lazy and paragraph intrinsics);
 * its constructor and members e, f, g, m, n (pollIfIdle), o, p, q moved here, under the names of the
 * classes they call (alert manager, store, scheduler;
 * AlertComparator(3) is ReminderComparator, NudgeScheduler.syncFeed is arm).
 */
class ReminderMirror(app: PriviTraApplication) {
    private val d: PriviTraApplication = app

    /** Set by a 403: no further polls for this account. */
    private val e: VolatileFlag = VolatileFlag()

    /**
     * Holds "transient_failures", used by g, and "chain_due_at", used by q.
     */
    private val f_3: SharedPreferences = app.getSharedPreferences("reminder_refresh", 0)

    /** Single flight: a poll while one is running is skipped. */
    private val g: Mutex = Mutex()

    /**
     * Built on first use in e, so a poll that never reaches the nudge step creates no scheduler.
     */
    private val h: Lazy<NudgeScheduler> = lazy { NudgeScheduler(app.alerts) }

    /**
     * Failures are logged and swallowed, so a bad nudge feed never changes the WorkResult of m.
     */
    suspend fun e(feedDoc: JSONObject, account: AccountSession) {
        try {
            val nudges = h.value
            // The nudges' user is the signed-in account (DataLoader kind 0 read refreshExpiry()).
            nudges.syncFeed(feedDoc) { account.load()?.accountId ?: 0L }
        } catch (e: Exception) {
            Log.w("AlmanacReminders", "could not arm the feed's nudges; they arrive as Web Push only", e)
        }
    }

    // Keeps only the earliest task alert armed and cancels the other task alerts
    suspend fun f() {
        // Works on the stored enabled alerts, not on the parsed feed.
        val dayList = d.alerts.repository.loadEnabledAlerts()
        val taskAlerts = ArrayList<ScheduledAlert>()
        for (alert in dayList) {
            if (alert.source == "task") {
                taskAlerts.add(alert)
            }
        }
        if (taskAlerts.isEmpty()) {
            return
        }
        var earliestTask = taskAlerts[0]
        for (candidate in taskAlerts) {
            // The strict comparison keeps the first of equal fire times: with times 900, 800, 800
            // in that order, the second alert stays armed.
            if (earliestTask.fireAtEpochMs > candidate.fireAtEpochMs) {
                earliestTask = candidate
            }
        }
        for (alert in taskAlerts) {
            if (alert.id != earliestTask.id) {
                d.alerts.scheduler.cancelAlert(alert.id)
            }
        }
        d.alerts.scheduler.schedule(earliestTask)
    }

    // Transient failures retry with a doubling delay, at most three times in a row
    fun g(outcome: WorkResult) {
        val app = d
        val store = f_3
        // The count rises only on Transient, is kept on Standing and is reset to 0 on Succeeded.
        val fails = store.getInt("transient_failures", 0)
        val update = when (outcome) {
            WorkResult.Succeeded -> NextAttempt(0, null)
            WorkResult.Standing -> NextAttempt(fails, null)
            WorkResult.Transient -> {
                val f = fails + 1
                var delayMs: Long? = null
                // The delay is 90 s doubled once per earlier failure: 90 s, then 180 s, then 360
                // s. The fourth failure (f = 4) gets no delay, so there are no fast retries until
                // the count is reset.
                if (f >= 1 && f <= 3) {
                    var base = 90000L
                    for (i in 0 until fails) {
                        base *= 2
                    }
                    delayMs = base
                }
                NextAttempt(f, delayMs)
            }
        }
        val editor = store.edit()
        editor.putInt("transient_failures", update.failures).apply()
        val retryDelayMs = update.retryInMs
        // With no delay, any retry alarm (request code 88002) is cancelled, so Succeeded or
        // Standing also stops an earlier retry.
        if (retryDelayMs == null) {
            if (outcome == WorkResult.Transient) {
                Log.w("AlmanacReminders", update.failures.toString() + " consecutive failures; no more fast retries until one succeeds, the 15-minute chain still stands")
            }
            val alarms = app.getSystemService(AlarmManager::class.java)
            if (alarms != null) {
                alarms.cancel(p(88002))
            }
            return
        }
        val delay: Long = retryDelayMs
        val alarms = app.getSystemService(AlarmManager::class.java)
        if (alarms != null) {
            val pending = p(88002)
            val triggerAt = System.currentTimeMillis() + delay
            Log.i("AlmanacReminders", "retrying the reminder mirror in " + (delay / 1000) + "s")
            // Exact timing is tried only when the scheduler reports permission; a
            // SecurityException falls through to the inexact call.
            if (app.alerts.scheduler.canScheduleExactAlarms()) {
                try {
                    alarms.setExactAndAllowWhileIdle(0, triggerAt, pending)
                    return
                } catch (e: SecurityException) {
                    Log.w("AlmanacReminders", "exact alarm refused despite the grant; the retry will be inexact", e)
                }
            }
            alarms.setAndAllowWhileIdle(0, triggerAt, pending)
        }
    }

    // Fetches the reminders of the next 24 hours and re-arms the task alarms from them
    suspend fun m(session: AccountSession): WorkResult {
        val outcome: WorkResult = WorkResult.Succeeded
        val standing: WorkResult = WorkResult.Standing
        // A 403 stops all further polls for this account
        if (e.value) {
            return standing
        }
        val base: String
        // A failure to load the session or build the base URL counts as Standing, so it sets no
        // fast retry.
        try {
            session.load()
            base = Endpoints.baseUrl("https://almanac.example")
        } catch (e: Exception) {
            return standing
        }
        val token: String
        try {
            token = session.accessToken()
        } catch (e: Exception) {
            Log.w("AlmanacReminders", "no usable access token; no task reminder will be armed", e)
            return WorkResult.Transient
        }
        val endpoint = base + "/api/native/v1/upcoming-reminders?hours=24"
        val resp: SyncHttpResponse
        try {
            resp = SyncHelper.request(
                "GET",
                endpoint,
                mapOf(
                    Pair("Accept", "application/json"),
                    Pair("Authorization", "Bearer $token"),
                ),
                null,
                null,
            )
        } catch (e: Exception) {
            Log.w("AlmanacReminders", "could not reach the reminder mirror; no task reminder will be armed", e)
            return WorkResult.Transient
        }
        if (resp.code == 403) {
            e.value = true
        }

        // Both codes end as Standing, because the 2xx and 5xx tests cannot match them; only 403
        // also sets the flag.
        if (resp.code == 401 || resp.code == 403) {
            val stillLatched = e.value
            val accountNote = if (stillLatched) "; not asking again until this account is authorized afresh" else ""
            Log.w("AlmanacReminders", "reminder mirror refused the token (HTTP " + resp.code + "); " +
                    "no task reminder will be armed" + accountNote)
            return if (resp.code in 200..299) outcome else if (resp.code >= 500) WorkResult.Transient else standing
        }

        // Example: HTTP 503 returns Transient and brings a fast retry; HTTP 404 returns Standing.
        if (resp.code !in 200..299) {
            Log.w("AlmanacReminders", "reminder mirror answered HTTP " + resp.code + "; no task reminder will be armed")
            return if (resp.code in 200..299) outcome else if (resp.code >= 500) WorkResult.Transient else standing
        }

        // A body that is not a JSON object throws out of m, and o then records Standing.
        val root = JSONObject(resp.body)
        // With no "reminders" array, the stored task alerts stay as they are and only the nudges
        // are processed.
        val entries = root.optJSONArray("reminders") ?: run {
            e(root, session)
            return outcome
        }
        val parsed = ArrayList<IncomingNudge>()
        var i = 0
        val length = entries.length()
        while (i < length) {
            val item = entries.getJSONObject(i)
            // An entry whose "fire_at" is missing or not an ISO-8601 instant is skipped; the other
            // entries are still used.
            val fireMillis = try {
                Instant.parse(item.getString("fire_at")).toEpochMilli()
            } catch (e: Exception) {
                i++
                continue
            }
            val itemId = item.optLong("item_id")
            val userId = item.optLong("user_id")
            var title = item.optString("title")
            if (title.isBlank()) title = "Almanac reminder"
            val occurrenceId = item.optString("occurrence_id")
            parsed.add(IncomingNudge(itemId, userId, title, fireMillis, occurrenceId))
            i++
        }
        val incoming: List<IncomingNudge> = parsed
        // The alerts returned for the "task" source lose their alarms before the feed's reminders
        // are created.
        val stale = d.alerts.repository.cancelBySource("task", true)
        for (alert in stale) {
            d.alerts.scheduler.cancelAlert(alert.id)
        }
        @Suppress("UNCHECKED_CAST")
        for (nudge in incoming.sortedWith(AlertComparator(3) as Comparator<IncomingNudge>)) {
            d.alerts.createAlert(nudge.title, "Task reminder", nudge.fireAt, "task", nudge.itemId, nudge.userId, nudge.occurrenceId)
        }
        // Runs after the creations, so only the earliest of all task alerts now stored keeps an
        // alarm.
        f()
        e(root, session)
        return outcome
    }

    suspend fun pollIfIdle() {
        // tryLock does not wait, so a second caller returns at once instead of queueing.
        if (!g.tryLock()) {
            Log.i("AlmanacReminders", "a reminder poll is already in flight; not starting a second")
            return
        }
        // The unlock sits in finally so an exception from o never leaves the mutex held and every
        // later poll skipped.
        try {
            o()
        } finally {
            g.unlock()
        }
    }

    suspend fun o() {
        val app = d
        val provider = CredentialProvider(13)
        val session = SyncHelper.session(app, provider)
        // This return comes before the try, so no chain alarm is set and the failure count stays
        // the same.
        if (!session.isSignedIn() || !session.isActive()) {
            return
        }
        // Starts as Standing, so if m throws, g leaves the failure count unchanged.
        var outcome: WorkResult = WorkResult.Standing
        try {
            outcome = m(session)
        } finally {
            q()
            g(outcome)
        }
    }

    fun p(requestCode: Int): PendingIntent {
        val app = d
        // Both alarms send this same intent; only the request code (88001 for the chain, 88002 for
        // the retry) keeps their PendingIntents apart.
        val intent = Intent(app, ReminderRefreshReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(app, requestCode, intent, 67108864 or 134217728)

        return pendingIntent
    }

    // Keeps the 15-minute poll chain armed; a due time already set within the window is kept
    fun q() {
        val store = f_3
        val app = d
        val alarms = app.getSystemService(AlarmManager::class.java) ?: return
        val pending = p(88001)
        val now = System.currentTimeMillis()
        val storedDueAt = store.getLong("chain_due_at", 0L)
        val triggerAt = now + 15L * 60 * 1000
        // A due time already in (now, now + 15 min] is kept, so repeated polls don't keep pushing
        // the chain later. At 12:00, a stored 12:05 stays, while a stored 11:50 or 12:20 becomes
        // 12:15.
        val dueAt = if (storedDueAt > now && storedDueAt <= triggerAt) storedDueAt else triggerAt
        store.edit().putLong("chain_due_at", dueAt).apply()
        if (app.alerts.scheduler.canScheduleExactAlarms()) {
            try {
                alarms.setExactAndAllowWhileIdle(0, dueAt, pending)
                return
            } catch (e: SecurityException) {
                Log.w("AlmanacReminders", "exact alarm refused despite the grant; the poll will be inexact", e)
            }
        }
        alarms.setAndAllowWhileIdle(0, dueAt, pending)
    }
}
