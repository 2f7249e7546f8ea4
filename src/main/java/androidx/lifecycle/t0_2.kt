package androidx.lifecycle

import app.update.AlarmScheduler
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import app.credential.CredentialProvider
import io.privitra.android.PriviTraApplication
import io.privitra.android.alerts.ReminderRefreshReceiver
import app.alerts3.DataLoader
import app.alerts3.IncomingNudge
import app.alerts3.NextAttempt
import app.alerts3.NudgeScheduler
import reminders.ReminderComparator
import app.alerts3.ScheduledAlert
import app.alerts3.VolatileFlag
import app.alerts3.WorkResult
import screen.ActivityProducer
import app.privitra.sync.DaySyncHelper
import app.sync.AccountSession
import sync.Endpoints
import app.sync.SyncHelper
import app.sync.SyncHttpResponse
import app.ui.DispatchAction

import java.text.Bidi
import java.time.Instant

import org.json.JSONObject

/**
 * Which constructor built an instance decides what d, e, f_3, g and h hold, so each method only
 * works on an instance built by the matching constructor.
 */
class t0_2 : Lazy<Any?>, o2.r_2 {
    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    @JvmField
    val f_3: Any?

    @JvmField
    val g: Any?

    @JvmField
    var h: Any? = null

    constructor(app: PriviTraApplication) {
        d = app
        e = VolatileFlag()
        f_3 = app.getSharedPreferences("reminder_refresh", 0)
        g = m7.c_2()
        h = lazy(DispatchAction(4, this))
    }

    /**
     * e holds each paragraph's end offset, just past its '\n', with the text length last. "ab\ncd"
     * gives [3, 5], "ab\n" gives [3], and empty text gives [0], so the list is never empty.
     */
    constructor(layout: Layout) {
        d = layout
        val lineEndsAndBreaks = ArrayList<Int>()
        var i = 0
        do {
            i = layout.text.indexOf('\n', i)
            if (i < 0) {
                i = layout.text.length
            } else {
                i++
            }
            lineEndsAndBreaks.add(Integer.valueOf(i))
        } while (i < layout.text.length)
        e = lineEndsAndBreaks
        val size = lineEndsAndBreaks.size
        // One slot per paragraph. A Bidi is computed on demand, and g records which slots are
        // done, because null is itself a cached answer.
        val list = ArrayList<Bidi?>(size)
        for (i2 in 0 until size) {
            list.add(null)
        }
        f_3 = list
        g = BooleanArray(lineEndsAndBreaks.size)
        lineEndsAndBreaks.size
    }

    constructor(modelClass: v6.d_2, storeSource: ActivityProducer, factorySource: ActivityProducer, extrasSource: ActivityProducer) {
        d = modelClass
        e = storeSource
        f_3 = factorySource
        g = extrasSource
    }

    constructor(source: o2.f_2, textStyle: o2.j0_2, placeholders: List<*>, metrics: a3.b_2, resolver: t2.d_2) {
        d = source
        e = placeholders
        f_3 = lazy(LazyThreadSafetyMode.NONE, o2.o_2(this, 1))
        g = lazy(LazyThreadSafetyMode.NONE, o2.o_2(this, 0))
        val defaultStyle = textStyle.b
        val length = source.d.length
        val styles: List<*> = source.f ?: emptyList<Any?>()
        // Fills the gaps between styled ranges with the default paragraph style
        val paragraphRanges = ArrayList<o2.d_2<*>>()
        // Styles are taken in order, and gaps get the default style. With length 10 and one style
        // at 3..6 the ranges are 0..3, 3..6 and 6..10.
        var lastEnd = 0
        for (index in 0 until styles.size) {
            val range = styles[index] as o2.d_2<*>
            val style = range.a as o2.s_2
            val start = range.b
            val end = range.c
            if (start != lastEnd) {
                paragraphRanges.add(o2.d_2(lastEnd, start, defaultStyle))
            }
            paragraphRanges.add(o2.d_2(start, end, defaultStyle.a(style)))
            lastEnd = end
        }
        if (lastEnd != length) {
            paragraphRanges.add(o2.d_2(lastEnd, length, defaultStyle))
        }
        // Empty unstyled text still yields one empty paragraph, so h is never empty.
        if (paragraphRanges.isEmpty()) {
            paragraphRanges.add(o2.d_2(0, 0, defaultStyle))
        }
        val infos = ArrayList<o2.q_2>(paragraphRanges.size)
        for (index in 0 until paragraphRanges.size) {
            val range = paragraphRanges[index]
            val start = range.b
            val end = range.c
            val text = if (start != end) source.d.substring(start, end) else ""
            val spans = o2.g_2.b(source, start, end)
            val paragraph = o2.f_2(text, spans, null, null)
            var style = range.a as o2.s_2
            // An Int.MIN_VALUE b is replaced by the default style's b.
            if (style.b == Int.MIN_VALUE) {
                style = o2.s_2(style.a, defaultStyle.b, style.c, style.d, style.e, style.f, style.g, style.h, style.i)
            }
            val paragraphTextStyle = o2.j0_2(textStyle.a, defaultStyle.a(style))
            val spanStyles = paragraph.a()
            val allPlaceholders = e as List<*>
            val inParagraph = ArrayList<o2.d_2<*>>(allPlaceholders.size)
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as o2.d_2<*>
                if (o2.g_2.c(start, end, placeholder.b, placeholder.c)) {
                    inParagraph.add(placeholder)
                }
            }
            val shifted = ArrayList<o2.d_2<*>>(inParagraph.size)
            for (p in 0 until inParagraph.size) {
                val placeholder = inParagraph[p]
                // A selected placeholder that crosses a paragraph boundary throws.
                if (start > placeholder.b || placeholder.c > end) {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
                // Placeholders are shifted to paragraph-relative offsets. With a paragraph start
                // of 10, the range 12..13 becomes 2..3.
                shifted.add(o2.d_2(placeholder.b - start, placeholder.c - start, placeholder.a))
            }
            val intrinsics = w2.c_2(text, paragraphTextStyle, spanStyles, shifted, resolver, metrics)
            infos.add(o2.q_2(intrinsics, start, end))
        }
        h = infos
    }

    override fun a(): Float {
        return ((f_3 as Lazy<*>).value as Number).toFloat()
    }

    override fun b(): Boolean {
        val arrayList = h as ArrayList<*>
        val size = arrayList.size
        for (i in 0 until size) {
            if ((arrayList.get(i) as o2.q_2).a.b()) {
                return true
            }
        }
        return false
    }

    override fun c(): Float {
        return ((g as Lazy<*>).value as Number).toFloat()
    }

    fun d(i: Int): Bidi? {
        val lineContainer = d as Layout
        val lineEnds = e as ArrayList<Int>
        val bidis = f_3 as ArrayList<Bidi?>
        val checkedRuns = g as BooleanArray
        // A cached null means the paragraph needs no reordering.
        if (checkedRuns[i]) {
            return bidis[i]
        }
        val currentRunStart = if (i == 0) 0 else lineEnds[i - 1]
        val nextRunStart = lineEnds[i]
        val charType = nextRunStart - currentRunStart
        val temp: CharArray? = h as CharArray?
        var tempChars: CharArray? = if (temp != null && temp.size >= charType) temp else null
        if (tempChars == null) {
            tempChars = CharArray(charType)
        }
        TextUtils.getChars(lineContainer.text, currentRunStart, nextRunStart, tempChars, 0)
        var bidi: Bidi? = null
        if (Bidi.requiresBidi(tempChars, 0, charType)) {
            // -1 is Layout.DIR_RIGHT_TO_LEFT. The direction is read from the line at the
            // paragraph's start, and 1 and 0 are Bidi's RTL and LTR flags.
            val isRtlRun = lineContainer.getParagraphDirection(lineContainer.getLineForOffset(k(i))) == -1
            bidi = Bidi(tempChars, 0, null as ByteArray?, 0, charType, if (isRtlRun) 1 else 0)
            // A single run needs no Bidi, so null is cached instead.
            if (bidi.getRunCount() == 1) {
                bidi = null
            }
        }
        bidis[i] = bidi
        checkedRuns[i] = true
        // A buffer handed to a kept Bidi is not reused
        if (bidi != null) {
            // If the kept Bidi took the buffer from h, h is cleared; otherwise the older buffer
            // stays in h.
            tempChars = if (tempChars === (h as CharArray?)) null else h as CharArray?
        }
        h = tempChars
        return bidi
    }

    suspend fun e(feedDoc: JSONObject, account: AccountSession) {
        // Nudge arming failures are only logged and never change the mirror's result.
        try {
            val nudges = (h as Lazy<*>).value as NudgeScheduler
            nudges.arm(feedDoc, DataLoader(account, 0))
        } catch (e: Exception) {
            Log.w("AlmanacReminders", "could not arm the feed's nudges; they arrive as Web Push only", e)
        }
    }

    // Keeps only the earliest task alert armed and cancels the other task alerts
    suspend fun f() {
        val dayList = ((d as PriviTraApplication).alerts().store as DaySyncHelper).all()
        val taskAlerts = ArrayList<ScheduledAlert>()
        val alertIterator = dayList.iterator()
        while (alertIterator.hasNext()) {
            val alert = alertIterator.next()
            val alertType = alert.kind
            if (alertType == "task") {
                taskAlerts.add(alert)
            }
        }
        val taskIterator = taskAlerts.iterator()
        // With no task alerts nothing is cancelled or scheduled.
        if (!taskIterator.hasNext()) {
            return
        }
        // The comparison is strict, so among equal fire times the first task found is kept.
        var earliestTask = taskIterator.next()
        if (taskIterator.hasNext()) {
            var earliestFireAt = earliestTask.fireAt
            do {
                val candidate = taskIterator.next()
                val candidateFireAt = candidate.fireAt
                if (earliestFireAt > candidateFireAt) {
                    earliestTask = candidate
                    earliestFireAt = candidateFireAt
                }
            } while (taskIterator.hasNext())
        }
        val nextTaskAlert = earliestTask
        val additional1 = ArrayList<ScheduledAlert>()
        val alertIterator1 = taskAlerts.iterator()
        while (alertIterator1.hasNext()) {
            val alert = alertIterator1.next()
            val alertId = alert.id
            if (alertId != nextTaskAlert.id) {
                additional1.add(alert)
            }
        }
        for (i in 0 until additional1.size) {
            val n = additional1.get(i).id
            ((d as PriviTraApplication).alerts().scheduler as AlarmScheduler).cancel(n)
        }
        ((d as PriviTraApplication).alerts().scheduler as AlarmScheduler).schedule(nextTaskAlert)
    }

    // Transient failures retry with a doubling delay, at most three times in a row
    fun g(outcome: WorkResult) {
        val app = d as PriviTraApplication
        val store = f_3 as SharedPreferences
        val fails = store.getInt("transient_failures", 0)
        val update = when (outcome) {
            WorkResult.Succeeded -> NextAttempt(0, null)
            // A standing failure keeps the count as it is but arms no retry.
            WorkResult.Standing -> NextAttempt(fails, null)
            WorkResult.Transient -> {
                val f = fails + 1
                var delayMs: Long? = null
                // fails 0, 1 and 2 give delays of 90 s, 180 s and 360 s. A fourth consecutive
                // failure gets no delay, which cancels the retry alarm.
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
        val retryDelayMs = update.delayMs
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
            // Exact alarms are used only when permitted. A SecurityException falls through to the
            // inexact call below.
            if ((app.alerts().scheduler as AlarmScheduler).canScheduleExact()) {
                try {
                    // Type 0 is RTC_WAKEUP, a wall-clock time, which matches
                    // System.currentTimeMillis().
                    alarms.setExactAndAllowWhileIdle(0, triggerAt, pending)
                    return
                } catch (e: SecurityException) {
                    Log.w("AlmanacReminders", "exact alarm refused despite the grant; the retry will be inexact", e)
                }
            }
            alarms.setAndAllowWhileIdle(0, triggerAt, pending)
        }
    }

    override val value: Any?
        get() {
            var dispatchOnly = h as s0_2?
            if (dispatchOnly == null) {
                val source = (e as ActivityProducer).activity.f()
                val onWriteActionRunner = (f_3 as ActivityProducer).invoke() as v0_2
                val dispatcher = (g as ActivityProducer).activity.e()
                // This is built on first access and cached in h, which isInitialized checks.
                dispatchOnly = a0.x_2(source, onWriteActionRunner, dispatcher).B(d as v6.d_2)
                h = dispatchOnly
            }
            return dispatchOnly
        }

    override fun isInitialized(): Boolean = h != null

    fun h(rawOffset: Int, upstream: Boolean): Float {
        val lineContainer = d as Layout
        // An offset past the end of its line is clamped to the line end.
        val lastOffset = lineContainer.getLineEnd(lineContainer.getLineForOffset(rawOffset))
        val offset = if (rawOffset > lastOffset) lastOffset else rawOffset
        return if (upstream) lineContainer.getPrimaryHorizontal(offset) else lineContainer.getSecondaryHorizontal(offset)
    }

    fun i(rawOffset: Int, upstream: Boolean, adjustForInlineContent: Boolean): Float {
            val textLayout = d as Layout
            if (!adjustForInlineContent) {
                return h(rawOffset, upstream)
            }
            val offset = rawOffset
            val line = p2.t_2.c(textLayout, offset, adjustForInlineContent)
            val start = textLayout.getLineStart(line)
            val end = textLayout.getLineEnd(line)
            // Only offsets at a line edge, and not at either end of the text, need run-based
            // adjustment.
            if (offset == start || offset == end) {
                if (offset == 0 || offset == textLayout.text.length) {
                    return h(offset, upstream)
                }
                val paragraphIndex = j(offset, adjustForInlineContent)
                var isRtlRun = textLayout.getParagraphDirection(textLayout.getLineForOffset(k(paragraphIndex))) == -1
                val trimmedEnd = l(end, start)
                val paragraphStart = k(paragraphIndex)
                val lineStartInParagraph = start - paragraphStart
                val trimmedEndInParagraph = trimmedEnd - paragraphStart
                val bidi = d(paragraphIndex)
                val trimmedLineBidi = bidi?.createLineBidi(lineStartInParagraph, trimmedEndInParagraph)
                // A line with a single direction resolves to either the left or the right line
                // edge.
                if (trimmedLineBidi == null || trimmedLineBidi.getRunCount() == 1) {
                    val rtlAtStartEq = textLayout.isRtlCharAt(start)
                    if (upstream || isRtlRun == rtlAtStartEq) {
                        isRtlRun = !isRtlRun
                    }
                    return if (if (offset == start) isRtlRun else !isRtlRun) {
                        textLayout.getLineLeft(line)
                    } else {
                        textLayout.getLineRight(line)
                    }
                }
                val runCount = trimmedLineBidi.getRunCount()
                val runs = Array(runCount) { i ->
                    val runStart = trimmedLineBidi.getRunStart(i) + start
                    val runEnd = trimmedLineBidi.getRunLimit(i) + start
                    val direction = trimmedLineBidi.getRunLevel(i)
                    p2.m_2(runStart, runEnd, direction % 2 == 1)
                }
                val levels = ByteArray(trimmedLineBidi.getRunCount()) { i -> trimmedLineBidi.getRunLevel(i).toByte() }
                // After reordering, runs are in visual order, so index ±1 is the visual neighbour
                // and the first and last runs map to the line edges.
                Bidi.reorderVisually(levels, 0, runs, 0, runs.size)
                var runIndex = -1
                if (offset == start) {
                    var i = 0
                    while (i < runs.size) {
                        if (runs[i].a == offset) {
                            runIndex = i
                            break
                        }
                        i++
                    }
                    val run = runs[runIndex]
                    if (upstream || isRtlRun == run.c) {
                        isRtlRun = !isRtlRun
                    }
                    return when (runIndex) {
                        0 -> if (isRtlRun) textLayout.getLineLeft(line) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].a)
                        runs.size - 1 -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].a) else textLayout.getLineRight(line)
                        else -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].a) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].a)
                    }
                }
                val adjustedTrimmedEnd = if (offset > trimmedEnd) l(offset, start) else offset
                var i = 0
                while (i < runs.size) {
                    if (runs[i].b == adjustedTrimmedEnd) {
                        runIndex = i
                        break
                    }
                    i++
                }
                val run = runs[runIndex]
                if (upstream || isRtlRun == run.c) {
                    // keep isRtlRun as is
                } else {
                    isRtlRun = !isRtlRun
                }
                return when (runIndex) {
                    0 -> if (isRtlRun) textLayout.getLineLeft(line) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].b)
                    runs.size - 1 -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].b) else textLayout.getLineRight(line)
                    else -> if (isRtlRun) textLayout.getPrimaryHorizontal(runs[runIndex - 1].b) else textLayout.getPrimaryHorizontal(runs[runIndex + 1].b)
                }
            }
            return h(offset, upstream)
        }

    fun j(offset: Int, atStart: Boolean): Int {
        val offsets = e as ArrayList<Int>
        // An exact hit means the offset is where the next paragraph starts. With ends [3, 5],
        // offset 3 gives 1 (0 when atStart) and offset 4 gives 1.
        val searchIndex = offsets.binarySearch(offset)
        var paragraphIndex: Int
        if (searchIndex >= 0) {
            paragraphIndex = searchIndex + 1
        } else {
            paragraphIndex = -(searchIndex + 1)
        }
        return if (atStart && paragraphIndex > 0 && offset == offsets[paragraphIndex - 1]) {
            paragraphIndex - 1
        } else {
            paragraphIndex
        }
    }

    fun k(index: Int): Int {
        // This is the start offset of paragraph index: 0 for the first, otherwise the previous
        // paragraph's end.
        return if (index == 0) 0 else (e as ArrayList<Int>)[index - 1]
    }

    // Moves back over trailing whitespace, never before start
    fun l(offset: Int, start: Int): Int {
        var end = offset
        while (end > start) {
            val c = (d as Layout).text[end - 1]
            // U+2007 is excluded from the whitespace range 2000–200A, so a figure space counts as
            // content.
            if (!((c == ' ' || c == '\n' || c == '\u1680' || (c.code >= 8192 && c.code <= 8202 && c != '\u2007') || c == '\u205f' || c == '\u3000'))) {
                return end
            }
            end--
        }
        return end
    }

    // Fetches the reminders of the next 24 hours and re-arms the task alarms from them
    suspend fun m(session: AccountSession): WorkResult {
        val outcome: WorkResult = WorkResult.Succeeded
        val standing: WorkResult = WorkResult.Standing
        // A 403 stops all further polls for this account
        if ((e as VolatileFlag).value) {
            return standing
        }
        val base: String
        try {
            // A session or base-URL failure is standing, not transient, so it starts no backoff.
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
            (e as VolatileFlag).value = true
        }

        if (resp.code == 401 || resp.code == 403) {
            val stillLatched = (e as VolatileFlag).value
            val accountNote = if (stillLatched) "; not asking again until this account is authorized afresh" else ""
            Log.w("AlmanacReminders", "reminder mirror refused the token (HTTP " + resp.code + "); " +
                    "no task reminder will be armed" + accountNote)
            // Only 401 and 403 reach this branch, so it always returns Standing: the failure
            // counter is unchanged and no fast retry is armed.
            return if (resp.code in 200..299) outcome else if (resp.code >= 500) WorkResult.Transient else standing
        }

        if (resp.code !in 200..299) {
            Log.w("AlmanacReminders", "reminder mirror answered HTTP " + resp.code + "; no task reminder will be armed")
            return if (resp.code in 200..299) outcome else if (resp.code >= 500) WorkResult.Transient else standing
        }

        val root = JSONObject(resp.body)
        // Without a "reminders" array the existing task alarms are left untouched, but the feed's
        // nudges are still armed and the result counts as success.
        val entries = root.optJSONArray("reminders") ?: run {
            e(root, session)
            return outcome
        }
        val parsed = ArrayList<IncomingNudge>()
        var i = 0
        val length = entries.length()
        while (i < length) {
            val item = entries.getJSONObject(i)
            // An entry whose fire_at is not an ISO-8601 instant is skipped. A non-object entry
            // throws out of m.
            val fireMillis = try {
                Instant.parse(item.getString("fire_at")).toEpochMilli()
            } catch (e: Exception) {
                i++
                continue
            }
            // A missing id becomes 0.
            val itemId = item.optLong("item_id")
            val userId = item.optLong("user_id")
            var title = item.optString("title")
            if (title.isBlank()) title = "Almanac reminder"
            val occurrenceId = item.optString("occurrence_id")
            parsed.add(IncomingNudge(itemId, userId, title, fireMillis, occurrenceId))
            i++
        }
        val incoming: List<IncomingNudge> = parsed
        // Every stored task alert is cleared and cancelled before the new ones are scheduled, so
        // an empty array removes all task alarms.
        val stale = ((d as PriviTraApplication).alerts().store as DaySyncHelper).clearKind("task", true)
        for (alert in stale) {
            ((d as PriviTraApplication).alerts().scheduler as AlarmScheduler).cancel(alert.id)
        }
        val iterator = incoming.sortedWith(ReminderComparator(3)).iterator()
        while (iterator.hasNext()) {
            val nudge = iterator.next()
            val nudges = (d as PriviTraApplication).alerts()
            nudges.schedule(nudge.title, "Task reminder", nudge.fireAt, "task", nudge.itemId, nudge.userId, nudge.occurrenceId)
        }
        // f() then leaves only the earliest of the newly scheduled task alerts armed.
        f()
        e(root, session)
        return outcome
    }

    suspend fun n() {
        if (!(g as m7.c_2).d()) {
            Log.i("AlmanacReminders", "a reminder poll is already in flight; not starting a second")
            return
        }
        try {
            o()
        } finally {
            (g as m7.c_2).e(null)
        }
    }

    suspend fun o() {
        val app = d as PriviTraApplication
        val provider = CredentialProvider(13)
        val session = SyncHelper.session(app, provider)
        // A signed-out or inactive session returns before q(), so the 15-minute chain is not
        // re-armed from here.
        if (!session.isSignedIn() || !session.isActive()) {
            return
        }
        // Standing is the default, so if m throws (for example on a malformed JSON body), the
        // chain is still re-armed, the counter is unchanged and any pending retry is cancelled.
        var outcome: WorkResult = WorkResult.Standing
        try {
            outcome = m(session)
        } finally {
            // q() runs before g() and runs even when m throws.
            q()
            g(outcome)
        }
    }

    fun p(requestCode: Int): PendingIntent {
        val app = d as PriviTraApplication
        val intent = Intent(app, ReminderRefreshReceiver::class.java)
        // The flags are FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT. The intents are otherwise equal,
        // so the request code alone keeps the chain (88001) and retry (88002) alarms apart.
        val pendingIntent = PendingIntent.getBroadcast(app, requestCode, intent, 67108864 or 134217728)

        return pendingIntent
    }

    // Keeps the 15-minute poll chain armed; a due time already set within the window is kept
    fun q() {
        val store = f_3 as SharedPreferences
        val app = d as PriviTraApplication
        val alarms = app.getSystemService(AlarmManager::class.java) ?: return
        val pending = p(88001)
        val now = System.currentTimeMillis()
        val storedDueAt = store.getLong("chain_due_at", 0L)
        val triggerAt = now + 15L * 60 * 1000
        // Keeping an earlier due time stops repeated polls from pushing the chain out. With now =
        // 1,000,000 the window ends at 1,900,000: a stored 1,500,000 is kept, while a stored
        // 2,000,000 or a past value becomes 1,900,000.
        val dueAt = if (storedDueAt > now && storedDueAt <= triggerAt) storedDueAt else triggerAt
        store.edit().putLong("chain_due_at", dueAt).apply()
        if ((app.alerts().scheduler as AlarmScheduler).canScheduleExact()) {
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
