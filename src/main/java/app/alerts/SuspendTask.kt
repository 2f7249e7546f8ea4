/*
 * Runs many unrelated suspend blocks through one class: a constructor stores a kind number and up
 * to three captured values, l makes a fresh copy for each invocation, and o switches on kind to
 * run the matching block as a resumable state machine. Each block keeps its resume point in label
 * and sets it before any call that may suspend. When that call suspends, the block returns the
 * suspension marker; on resume it reads the call's value from the result argument. Blocks that
 * must carry values across a suspension write them back into first or second. The larger blocks
 * match a push id against scheduled alerts, read entry names from the vault, and check a stored
 * session against a loaded record before updating the vault's UI state.
 */
package app.alerts

import app.alerts3.ScheduledAlert
import app.launch.AlreadyDeliveredOutcome
import app.launch.DateKeyParser
import app.launch.NoOutcome
import app.launch.ParsedItem
import app.launch.PushAlertMatcher
import app.launch.RingEvent
import app.launch.SelfDeliveredOutcome
import app.session.SessionComparer
import app.session.SessionRecord
import app.session.StoredSession
import app.vault.ItemEntry
import app.vault.ExactTextMatcher as ItemPayload
import app.vault.TypedItem
import app.vault.VaultCauseException
import app.vault.LoginEntry as VaultEntry
import app.vault.VaultRepository
import app.vault2.VaultLoadTask
import app.vault2.UiState as VaultUiState
import app.vault2.VaultViewModel
import app.alerts.g1_2
import app.alerts.g_2
import app.alerts.i1_2
import app.alerts.j1_2
import io.privitra.android.PriviTraApplication
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import r0.k4_2
import u0.b2_2

/**
 * One suspend block class serving several kinds of work; [kind] selects the block and
 * [first], [second] and [third] hold the values it captured.
 */
class SuspendTask : m6.i_2, u6.e_2 {
    /**
     * Resume point of the running block: 0 on the first run, then the value set just before each
     * call that may suspend. A label that a block does not expect makes it throw
     * IllegalStateException.
     */
    var label = 0
    /**
     * Chooses the block in both l and o. Kinds 0 to 28 have their own branch in o, and any other
     * value runs the session-check block in o's else branch.
     */
    val kind: Int
    /**
     * Mutable because some blocks overwrite it: l writes the invocation value here for kinds 16
     * and 17, and kinds 7 and 29 save state here so a resumed run can restore it.
     */
    var second: Any? = null
    /**
     * Fixed for the task's lifetime and copied by l into every new task. For kinds 7 and 29 it is
     * the only captured value.
     */
    val third: Any?
    var first: Any? = null

    /**
     * Builds kind 5. The owner goes into second and the block into third, cast to m6.i_2. l fills
     * first later with the invocation value, and o then casts it to d0.u0_2.
     */
    constructor(owner: d0.o1_2, block: u6.e_2, completion: k6.c_2?) : super(2, completion) {
        kind = 5
        second = owner
        third = block as m6.i_2
    }

    /**
     * Leaves second null; kinds 16 and 17 use this form and l writes the invocation value into
     * second afterwards.
     */
    constructor(source: e0.k_2, captured: Any?, completion: k6.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = source
        third = captured
    }

    /**
     * Builds kind 8. The bounds provider is kept as v6.j_2 in third and cast back to u6.a_2 when
     * the bounds are computed.
     */
    constructor(requester: i0.g_2, layout: f2.c1_2, boundsProvider: u6.a_2, completion: k6.c_2?) : super(2, completion) {
        kind = 8
        first = requester
        second = layout
        third = boundsProvider as v6.j_2
    }

    /**
     * General form that fills all three slots; l uses it for the kinds that copy first, second and
     * third unchanged.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, completion: k6.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Leaves first null. l uses this form for the kinds whose invocation value goes into first and
     * for kinds 27 and 28.
     */
    constructor(secondValue: Any?, thirdValue: Any?, completion: k6.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        second = secondValue
        third = thirdValue
    }

    /**
     * Only third is filled; l uses this for kind 7 and for the session-check kind 29.
     */
    constructor(thirdValue: Any?, completion: k6.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        third = thirdValue
    }

    /**
     * Builds kind 6. onEvent is kept as m6.i_2 in first and cast back to u6.f_2 when it is called
     * with the scope and the converted offset.
     */
    constructor(onEvent: u6.f_2, scope: d0.t0_2, change: z1.p_2, completion: k6.c_2?) : super(2, completion) {
        kind = 6
        first = onEvent as m6.i_2
        second = scope
        third = change
    }

    /**
     * Starts the project's suspend call [block] with this task as its continuation: the call's value, or the
     * suspension marker, after which the value comes back through [o] at the label set before the call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> callSuspend(block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<T>)

    /**
     * Kind 26. Wraps third in a u0.e1_2 bound to the coroutine context of the scope in first, then
     * runs the block in second with that wrapper. On resume it returns the completion value
     * without reading the block's result.
     */
    private fun runProducer(result: Any?): Any? {
        when (label) {
            0 -> {
                f3.a_2.f0(result)
                val scope = first as e7.u_2
                val block = second as u6.e_2
                val producerScope = u0.e1_2(third as u0.s0_2, scope.coroutineContext)
                // The label must be 1 before the call, so a resume after suspension lands in the
                // branch that only checks the result.
                label = 1
                val produced = block.f(producerScope, this)
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                if (produced === suspended) {
                    return suspended
                }
            }
            1 -> f3.a_2.f0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return f6.p_2.a
    }

    /**
     * Kind 27. Loads the scheduled alerts from the application in second and matches them to the
     * push id in third. Returns AlreadyDeliveredOutcome, SelfDeliveredOutcome, RingEvent or
     * NoOutcome.instance, checked in that order. The alert list comes either straight from the
     * call or, after a suspension, from result at label 1.
     */
    private fun findDueAlert(result: Any?): Any? {
        val loaded: Any?
        when (label) {
            0 -> {
                f3.a_2.f0(result)
                val alertDao = (second as PriviTraApplication).alerts
                first = PushAlertMatcher
                label = 1
                loaded = callSuspend { alertDao.loadAlertIds() }
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                if (loaded === suspended) {
                    return suspended
                }
            }
            1 -> {
                f3.a_2.f0(result)
                loaded = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // From here the code does not suspend, so now and zone are read once and every time window
        // below is measured against the same instant.
        val alerts = loaded as List<*>
        val pushId = third as String
        val now = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        val matching = ArrayList<Any?>()
        for (candidate in alerts) {
            val alert = candidate as ScheduledAlert
            // Only alerts whose source is "task" or "nudge" can match; any other source is skipped
            // before the id is compared.
            if (alert.source != "task" && alert.source != "nudge") {
                continue
            }
            val occurrenceId = alert.occurrenceId
            if (occurrenceId.length == 0) {
                continue
            }
            // Push ids look like "p#<prefix>#<occurrence id>".
            var payloadId: String? = null
            // Example: "p#ab#123" finds '#' at index 4, searching from index 2, and yields "123".
            // "p#ab#" yields an empty string, which becomes null. An id without the "p#" prefix,
            // or without a second '#', leaves payloadId null and matches nothing.
            if (pushId.startsWith("p#")) {
                val separator = pushId.indexOf('#', 2)
                if (separator >= 0) {
                    payloadId = pushId.substring(separator + 1)
                    if (payloadId.length == 0) {
                        payloadId = null
                    }
                }
            }
            // An alert matches when the payload equals its occurrence id, or when the payload is
            // exactly one character longer and ends with it. For occurrence "123", the payloads
            // "123" and "x123" match, but "xx123" and "23" do not.
            if (payloadId == null || payloadId != occurrenceId && (payloadId.length != occurrenceId.length + 1 || !payloadId.endsWith(occurrenceId))) {
                continue
            }
            matching.add(alert)
        }
        // Cancelled alerts are dropped only here. They still count in matching, so a cancelled
        // match alone is enough to skip the ring fallback further down.
        val active = ArrayList<Any?>()
        for (alert in matching) {
            if (!(alert as ScheduledAlert).cancelled) {
                active.add(alert)
            }
        }
        // Picks the first active alert in list order that fired between 0 and 21,600,000 ms (6
        // hours) ago. A fire time in the future gives a negative age and is skipped, and so is a
        // null fire time.
        var delivered: ScheduledAlert? = null
        for (candidate in active) {
            val alert = candidate as ScheduledAlert
            val firedAt = alert.firedAtEpochMs ?: continue
            val age = now - firedAt
            if (0L <= age && age <= 21600000L) {
                delivered = alert
                break
            }
        }
        if (delivered != null) {
            return AlreadyDeliveredOutcome(delivered)
        }
        // Reached only when nothing was delivered recently. Takes the first pending alert due no
        // later than one minute from now and no earlier than 6 hours ago. Example: fireAt = now +
        // 30,000 passes, since 30,000 ≤ 60,000 and −30,000 ≤ 21,600,000.
        var pending: ScheduledAlert? = null
        for (candidate in active) {
            val alert = candidate as ScheduledAlert
            if (!alert.isPending()) {
                continue
            }
            val fireAt = alert.fireAtEpochMs
            if (fireAt <= now + 60000L && now - fireAt <= 21600000L) {
                pending = alert
                break
            }
        }
        if (pending != null) {
            return SelfDeliveredOutcome(pending)
        }
        // Runs only when no alert matched at all. It parses the payload again the same way as
        // above and tries to read a fire time and ids from the key itself.
        if (matching.isEmpty()) {
            var payloadId: String? = null
            if (pushId.startsWith("p#")) {
                val separator = pushId.indexOf('#', 2)
                if (separator >= 0) {
                    payloadId = pushId.substring(separator + 1)
                    if (payloadId.length == 0) {
                        payloadId = null
                    }
                }
            }
            val parsed: ParsedItem?
            if (payloadId == null) {
                parsed = null
            } else if ("01".contains(payloadId[0])) {
                // A leading '0' or '1' may precede the id; try without it first.
                parsed = DateKeyParser.parseKey(payloadId.substring(1))
                    ?: DateKeyParser.parseKey(payloadId)
            } else {
                parsed = DateKeyParser.parseKey(payloadId)
            }
            if (parsed != null) {
                // The parsed fire time is placed in the system default zone before it is turned
                // into epoch milliseconds, so the result depends on the device's zone setting.
                val fireAt = parsed.fireAt.atZone(zone).toInstant().toEpochMilli()
                val age = now - fireAt
                // Accepts a fire time from one minute ahead to ten minutes behind. Example: fireAt
                // = now + 45,000 gives age −45,000, which is in range; the event is stamped
                // min(fireAt, now) = now, so it never carries a future time.
                if (-60000L <= age && age <= 600000L) {
                    return RingEvent(parsed.occurrenceId, parsed.itemId, Math.min(fireAt, now))
                }
            }
        }
        // Returned when no window matched, when the push id did not parse, or when matching alerts
        // exist but none is in a delivery window.
        return NoOutcome.instance
    }

    /**
     * Kind 28. Looks up the item with the id in third through the view model's repository, and
     * returns the "name" attribute of each entry in list order. Entries without a name are left
     * out, so the list can be empty or shorter than the entry list.
     */
    private fun loadEntryNames(result: Any?): Any? {
        var loaded: Any? = result
        when (label) {
            0 -> {
                f3.a_2.f0(result)
                val repository = (second as VaultViewModel).repository
                val itemId = third as String
                first = ItemEntry.Companion
                label = 1
                // At label 1 the item arrives as result; loaded already holds it because it was
                // initialised from result.
                loaded = callSuspend { repository.findKey(itemId) }
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                if (loaded === suspended) {
                    return suspended
                }
            }
            1 -> f3.a_2.f0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val entries = ItemEntry.entriesOf(loaded as TypedItem)
        val names = ArrayList<Any?>()
        for (entry in entries) {
            val name = (entry as ItemEntry).attribute("name")
            if (name != null) {
                names.add(name)
            }
        }
        return names
    }

    /**
     * Entry point for an invocation: l builds a fresh task bound to completion, and its o starts
     * the block at label 0 with f6.p_2.a as the initial result.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        return (l(p1, p2 as k6.c_2) as SuspendTask).o(f6.p_2.a)
    }

    /**
     * Copies the captured values into a new task so that each invocation has its own label and
     * saved state. Depending on kind, the invocation value goes into first or second, or is
     * ignored. Kinds 0, 2, 9, 15 and 18 to 21 ignore it and copy all three slots.
     */
    override fun l(value: Any?, completion: k6.c_2): k6.c_2 {
        when (kind) {
            0 -> return SuspendTask(first, second, third, completion, 0)
            1 -> {
                // Kinds 1, 3, 4, 10 to 14 and 22 to 26 follow this pattern: the invocation value
                // replaces first while second and third are carried over.
                val task = SuspendTask(second, third, completion, 1)
                task.first = value
                return task
            }
            2 -> return SuspendTask(first, second, third, completion, 2)
            3 -> {
                val task = SuspendTask(second, third, completion, 3)
                task.first = value
                return task
            }
            4 -> {
                val task = SuspendTask(second, third, completion, 4)
                task.first = value
                return task
            }
            // Uses the kind 5 constructor, which sets kind itself, so the copy keeps the owner in
            // second and the block in third.
            5 -> {
                val task = SuspendTask(second as d0.o1_2, third as u6.e_2, completion)
                task.first = value
                return task
            }
            // Kinds 6 and 8 go back through their typed constructors, which reset kind to 6 or 8
            // and carry over all three slots; the invocation value is not used.
            6 -> return SuspendTask(first as u6.f_2, second as d0.t0_2, third as z1.p_2, completion)
            // Kind 7 keeps only third. first and second are filled during the run with the channel
            // and its iterator.
            7 -> return SuspendTask(third, completion, 7)
            8 -> return SuspendTask(first as i0.g_2, second as f2.c1_2, third as u6.a_2, completion)
            9 -> return SuspendTask(first, second, third, completion, 9)
            10 -> {
                val task = SuspendTask(second, third, completion, 10)
                task.first = value
                return task
            }
            11 -> {
                val task = SuspendTask(second, third, completion, 11)
                task.first = value
                return task
            }
            12 -> {
                val task = SuspendTask(second, third, completion, 12)
                task.first = value
                return task
            }
            13 -> {
                val task = SuspendTask(second, third, completion, 13)
                task.first = value
                return task
            }
            14 -> {
                val task = SuspendTask(second, third, completion, 14)
                task.first = value
                return task
            }
            15 -> return SuspendTask(first, second, third, completion, 15)
            16 -> {
                // Kinds 16 and 17 keep first and third and take the invocation value as second,
                // which the block then uses as its scope.
                val task = SuspendTask(first as e0.k_2, third, completion, 16)
                task.second = value
                return task
            }
            17 -> {
                val task = SuspendTask(first as e0.k_2, third, completion, 17)
                task.second = value
                return task
            }
            18 -> return SuspendTask(first, second, third, completion, 18)
            19 -> return SuspendTask(first, second, third, completion, 19)
            20 -> return SuspendTask(first, second, third, completion, 20)
            21 -> return SuspendTask(first, second, third, completion, 21)
            22 -> {
                val task = SuspendTask(second, third, completion, 22)
                task.first = value
                return task
            }
            23 -> {
                val task = SuspendTask(second, third, completion, 23)
                task.first = value
                return task
            }
            24 -> {
                val task = SuspendTask(second, third, completion, 24)
                task.first = value
                return task
            }
            25 -> {
                val task = SuspendTask(second, third, completion, 25)
                task.first = value
                return task
            }
            26 -> {
                val task = SuspendTask(second, third, completion, 26)
                task.first = value
                return task
            }
            // Kinds 27 and 28 copy second and third but not first, because their blocks read only
            // second and third as inputs.
            27 -> return SuspendTask(second, third, completion, 27)
            // Any kind not listed above, including 29, becomes kind 29, which reads only third as
            // its view model.
            28 -> return SuspendTask(second, third, completion, 28)
            else -> return SuspendTask(third, completion, 29)
        }
    }

    /**
     * Runs the block for kind. A block returns the suspension marker to suspend, and is called
     * again with the awaited value as result. Most blocks finish with f6.p_2.a. Kinds 18, 19 and
     * 20 return the repository call's own result, and kinds 26 to 28 return whatever their helper
     * returns.
     */
    override fun o(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val source = first as e0.k_2
                        val interaction = second as e0.j_2
                        label = 1
                        // Kind 0: waits for source.a with the interaction from second, then
                        // disposes third if it is not null. The dispose runs only once the call
                        // has returned or been resumed.
                        if (source.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val onEmitted = third as e7.e0_2?
                onEmitted?.dispose()
                return f6.p_2.a
            }
            1 -> {
                // Kind 1: the flag in the d0.o_2 passed as second is true while the block in third
                // runs. It is reset to false on normal completion and on any throw, including a
                // throw delivered on resume.
                val active = (second as d0.o_2).d!!
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = first as d0.u0_2
                        active.value = true
                        try {
                            val block = third as u6.e_2
                            label = 1
                            if (block.f(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            active.value = false
                            throw e
                        }
                    }
                    1 -> try {
                        f3.a_2.f0(result)
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                active.value = false
                return f6.p_2.a
            }
            2 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val owner = first as d0.o_2
                        val node: j1_2 = owner.c
                        val handle = owner.b
                        val target = second as g1_2
                        val block = third as u6.e_2
                        // Kind 2: wraps the owner and block in a kind 1 task. The flag is
                        // therefore raised only while the block is actually running inside the
                        // work that i1_2 sets up with the target, node and handle.
                        val whileActive = SuspendTask(owner, block, null, 1)
                        label = 1
                        if (e7.x_2.d(i1_2(target, node, whileActive, handle, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            3 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val value = first as k4_2
                        val handler = second as d0.h0_2
                        val target = third as d0.m0_2
                        // Kinds 3 and 4 differ only in the types of first and third and in the
                        // number passed to a0.s0_2. Both hand the built callback to handler.f and
                        // wait for it.
                        val callback = a0.s0_2(value, 8, target)
                        label = 1
                        if (callSuspend { handler.f(callback) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            4 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val value = first as d0.m1_2
                        val handler = second as d0.h0_2
                        val target = third as d0.o1_2
                        val callback = a0.s0_2(value, 9, target)
                        label = 1
                        if (callSuspend { handler.f(callback) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            5 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = first as d0.u0_2
                        val owner = second as d0.o1_2
                        // Kind 5: the invocation's scope is stored on the owner before the block
                        // runs with owner.i, so code reached from the block can read owner.h.
                        owner.h = scope
                        val block = third as m6.i_2
                        val pointer = owner.i
                        label = 1
                        if ((block as u6.e_2).f(pointer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            6 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val onEvent = first as m6.i_2
                        val scope = second as d0.t0_2
                        val position = (third as z1.p_2).c
                        // Kind 6: the position of the change in third is split into x and y with
                        // m1.c_2.d and m1.c_2.e and rebuilt as a Compose Offset before onEvent is
                        // called.
                        val offset = androidx.compose.ui.geometry.Offset(m1.c_2.d(position), m1.c_2.e(position))
                        label = 1
                        if ((onEvent as u6.f_2).e(scope, offset, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            7 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                val channel: g7.q_2
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        // Kind 7: at label 0 the channel comes from third. At label 1 it is
                        // restored from first, where it was saved before the last suspension.
                        channel = third as g7.c_2
                    }
                    1 -> channel = first as g7.q_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: g7.b_2
                    var hasNext: Any?
                    if (label == 0) {
                        // The iterator is created once, and both it and the channel are saved
                        // before every receive that may suspend, so a resume continues with the
                        // same iterator.
                        iterator = g7.b_2(channel as g7.c_2)
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        iterator = second as g7.b_2
                        f3.a_2.f0(result)
                        hasNext = result
                    }
                    while (hasNext as Boolean) {
                        iterator.c()
                        // For each element received, iterator.c() is called and g2.v1_2.b is reset
                        // to false before the check below.
                        g2.v1_2.b.set(false)
                        var changed = false
                        // The check runs under the lock on e1.p_2.b, but e1.p_2.a() is called only
                        // after the lock is released, when h was non-null and h.h() was true.
                        synchronized(e1.p_2.b) {
                            val modified = (e1.p_2.i.get() as e1.c_2).h
                            if (modified != null && modified.h()) {
                                changed = true
                            }
                        }
                        if (changed) {
                            e1.p_2.a()
                        }
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A failure cancels the channel before rethrowing. A CancellationException is
                    // passed as it is; any other error is wrapped in one with the original as its
                    // cause.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.a(cause)
                    throw e
                }
                // Normal end, once hasNext is false: the channel is closed with a null cause and
                // the block completes.
                channel.a(null)
                return f6.p_2.a
            }
            8 -> {
                var outcome: Any? = f6.p_2.a
                val requester = first as i0.g_2
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        // Kind 8: computes bounds from the requester, layout and provider. It
                        // waits only when those bounds are non-null and responder.H0 returns false
                        // for them; otherwise it completes at once without suspending.
                        val responder = requester.q
                        val layout = second as f2.c1_2
                        val boundsProvider = third as v6.j_2
                        val bounds = i0.e_2(requester, layout, boundsProvider as u6.a_2)
                        label = 1
                        val initial = bounds.a() as m1.d_2?
                        val waited: Any?
                        if (initial != null && !responder.H0(initial, responder.x)) {
                            // The wait is built by hand as an e7.g_2 continuation around this
                            // task. Its result from s() becomes the block's outcome, and the
                            // suspension marker is passed on to the caller.
                            val continuation = e7.g_2(1, f.f_2.E(this))
                            continuation.t()
                            val request = d0.i_2(bounds, continuation)
                            val queue = responder.t
                            val requests = queue.a
                            val target = bounds.a() as m1.d_2?
                            if (target == null) {
                                // If the bounds have become null by the time the request is
                                // queued, the continuation is resumed at once with f6.p_2.a and
                                // nothing is added to the queue.
                                continuation.i(f6.p_2.a)
                            } else {
                                continuation.v(a0.s0_2(queue, 6, request))
                                // Walks the queued requests from the newest to the oldest,
                                // comparing the new target with each request's current bounds;
                                // requests whose bounds are null are passed over.
                                var index = IntRange(0, requests.f - 1).last
                                var inserted = false
                                if (index >= 0) {
                                    while (true) {
                                        val existing = (requests.d[index] as d0.i_2).a.a() as m1.d_2?
                                        if (existing != null) {
                                            val overlap = target.e(existing)
                                            // When target.e(existing) equals target, the new
                                            // request is placed right after that existing one and
                                            // the walk stops.
                                            if (overlap == target) {
                                                requests.a(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.f - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.d[index] as d0.i_2).b.m(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // If no existing request caused an insert, including when the
                                // queue was empty, the new request goes to the front, index 0.
                                if (!inserted) {
                                    requests.a(0, request)
                                }
                                // responder.I0() is called only when responder.y is false;
                                // otherwise the request just waits in the queue.
                                if (!responder.y) {
                                    responder.I0()
                                }
                            }
                            waited = continuation.s()
                        } else {
                            waited = outcome
                        }
                        if (waited === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            9 -> {
                val state = third as u0.e1_2
                val flow = second as h7.e_2
                val context = first as k6.h_2
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        // Kind 9: when the captured context equals k6.i_2.d, the flow is collected
                        // into the state directly (label 1). Otherwise the collection is run in
                        // that context through e7.x_2.y (label 2). Both labels resume the same
                        // way.
                        if (context == k6.i_2.d) {
                            val collector = i4.a_2(state, 0)
                            label = 1
                            if (flow.j(collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = androidx.lifecycle.MultiStepSuspendLambda(flow, state, null, 12)
                            label = 2
                            if (e7.x_2.y(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            10 -> {
                var outcome: Any? = f6.p_2.a
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = first as e7.u_2
                        val collector = second as h7.f_2
                        val source = third as i7.f_2
                        val context = source.d
                        val capacity = source.e
                        // A capacity of −3 is replaced by −2 before the channel is built; every
                        // other capacity passes through unchanged.
                        val bufferCapacity = if (capacity == -3) -2 else capacity
                        val overflow = source.f
                        val start = e7.v_2.ATOMIC
                        val producer = i7.e_2(source, null, 0)
                        val channel = g7.j_2.a(bufferCapacity, 4, overflow)
                        val combined = e7.x_2.g(scope.coroutineContext, context, true)
                        val dispatcher = e7.d0_2.a
                        // e7.d0_2.a is added to the combined context only if the context is not
                        // already that value and has no k6.d_2.d element; otherwise the combined
                        // context is used as it is.
                        val producerContext = if (combined !== dispatcher && combined[k6.d_2.d] == null) combined + dispatcher else combined
                        val coroutine = g7.o_2(producerContext, channel)
                        // The producer is started with the ATOMIC start mode, after which the
                        // collector is driven from this channel-backed coroutine. The wait for
                        // emission is the block's outcome.
                        coroutine.h0(start, coroutine, producer)
                        label = 1
                        val emitted = h7.u_2.e(collector, coroutine, true, this)
                        if (emitted === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            11 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val pointerScope = first as z1.z_2
                        val state = second as l0.y0_2
                        val selection = third as p0.e1_2
                        // Kind 11: bundles the pointer scope, state and selection into an l0.e0_2
                        // block and waits for e7.x_2.d to run it.
                        val block = l0.e0_2(pointerScope, state, selection, null)
                        label = 1
                        if (e7.x_2.d(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            12 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val pointerScope = first as z1.z_2
                        // Kind 12: reads w from the value returned by f2.f_2.v(pointerScope),
                        // stores it in a new e1.z_2 holder, and passes the holder to the m0.a_2
                        // block that x1.c_2.w runs on the pointer scope.
                        val viewConfiguration = f2.f_2.v(pointerScope).w
                        val holder = e1.z_2()
                        holder.e = viewConfiguration
                        val manager = second as p0.l
                        val state = third as l0.y0_2
                        val block = m0.a_2(manager, holder, state, null)
                        label = 1
                        if (x1.c_2.w(pointerScope, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            13 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = first as e7.u_2
                        val source = second as b2_2
                        // Kind 13: the reader is evaluated by Compose's snapshotFlow, so the flow
                        // emits source.value again whenever the snapshot state it read changes.
                        // Each value goes to an h7.c_2 collector bound to the target and scope.
                        val reader = { source.value }
                        val snapshotFlow = androidx.compose.runtime.snapshotFlow(reader)
                        val target = third as a0.d_2
                        val collector = h7.c_2(target, 2, scope)
                        label = 1
                        if (callSuspend { snapshotFlow.collect(collector) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            14 -> {
                var outcome: Any? = f6.p_2.a
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val pointerScope = first as z1.z_2
                        val target = third as p0.y_2
                        // Kind 14: wraps the target in an m2.s_2 handler, wraps that in g_2, and
                        // waits for x1.c_2.w to run it on the pointer scope.
                        val handler = m2.s_2(3, target)
                        label = 1
                        val handled = x1.c_2.w(pointerScope, g_2(handler, null, 3), this)
                        if (handled === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            15 -> {
                val interaction = third as e0.m_2
                val node = second as q0.c_2
                // Kind 15: pending.g(interaction) and f2.f_2.n(node) run after the job's wait
                // ends, whether it ends normally, fails at once or fails on resume. The failure is
                // then rethrown.
                val pending = node.A
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        try {
                            val job = first as q0.j_2
                            label = 1
                            if (job.a(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            pending.g(interaction)
                            f2.f_2.n(node)
                            throw e
                        }
                    }
                    1 -> try {
                        f3.a_2.f0(result)
                    } catch (e: Throwable) {
                        pending.g(interaction)
                        f2.f_2.n(node)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pending.g(interaction)
                f2.f_2.n(node)
                return f6.p_2.a
            }
            16 -> {
                var outcome: Any? = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = second as e7.u_2
                        // Kind 16: collects the interactions of the source in first into an h7.c_2
                        // collector for the target, using the invocation value in second as the
                        // scope.
                        val interactions = (first as e0.k_2).a
                        val target = third as q0.a_2
                        val collector = h7.c_2(target, 3, scope)
                        label = 1
                        h7.t_2.i(interactions, collector, this)
                    }
                    1 -> {
                        f3.a_2.f0(result)
                        outcome = f6.p_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            17 -> {
                var outcome: Any? = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = second as e7.u_2
                        // Kind 17: like kind 16, but the collector is an h7.i_2 over a list
                        // created fresh for each run, so nothing recorded in it is shared between
                        // invocations.
                        val seen = ArrayList<Any?>()
                        val interactions = (first as e0.k_2).a
                        val target = third as r0.b1_2
                        val collector = h7.i_2(seen, scope, target, 2)
                        label = 1
                        h7.t_2.i(interactions, collector, this)
                    }
                    1 -> {
                        f3.a_2.f0(result)
                        outcome = f6.p_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            18 -> {
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val repository = first as VaultRepository
                        val itemId = second as String
                        val payload = third as ItemPayload
                        label = 1
                        // Kind 18: the value of putItem is returned as the block's result, either
                        // directly or, after a suspension, as result at label 1.
                        return callSuspend { repository.putItem(itemId, payload) }
                    }
                    1 -> {
                        f3.a_2.f0(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            20 -> {
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val repository = first as VaultRepository
                        val previous = second as TypedItem
                        val updated = third as TypedItem?
                        label = 1
                        // MultiActionLambda passes the edited item, then its base (null for a new item).
                        return callSuspend { repository.updateTypedItem(updated, previous) }
                    }
                    1 -> {
                        f3.a_2.f0(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val repository = first as VaultRepository
                        val previous = second as VaultEntry
                        val updated = third as VaultEntry?
                        label = 1
                        // EffectAction passes the login to save, then its base (null for a new login).
                        return callSuspend { repository.saveItem(previous, updated) }
                    }
                    1 -> {
                        f3.a_2.f0(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            21 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        // Kind 21: runs the block in first with the value in second. Only after it
                        // finishes is e7.x_2.c called on the scope in third with a new s0.d_2.
                        val block = first as u6.e_2
                        val argument = second
                        label = 1
                        if (block.f(argument, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                e7.x_2.c(third as e7.u_2, s0.d_2())
                return f6.p_2.a
            }
            22 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = first as e7.u_2
                        val counter = v6.t_2(0)
                        val reader = second as u6.a_2
                        // Kind 22: snapshotFlow re-runs reader.a() and emits again when the state
                        // it read changes. A new v6.t_2(0) is created per run and handed to the
                        // collector with the scope and block.
                        val snapshotFlow = androidx.compose.runtime.snapshotFlow { reader.a() }
                        val block = third as u6.e_2
                        val collector = h7.i_2(counter, scope, block, 3)
                        label = 1
                        if (callSuspend { snapshotFlow.collect(collector) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            23 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val value = first as s0.x_2
                        val block = second as u6.f_2
                        // Kind 23: calls the block with the m field of the s0.q_2 in third as its
                        // first argument and the value from first as its second.
                        val scope = (third as s0.q_2).m
                        label = 1
                        if (block.e(scope, value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            24 -> {
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        // Kind 24: the invocation value is a Pair. Its first part must be an
                        // s0.x_2, and its second part is passed on unchanged as the block's third
                        // argument.
                        val pair = first as kotlin.Pair<*, *>
                        val value = pair.first as s0.x_2
                        val extra = pair.second
                        val block = second as u6.g_2
                        val scope = (third as s0.q_2).m
                        label = 1
                        if (block.j(scope, value, extra, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> f3.a_2.f0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.p_2.a
            }
            25 -> {
                var outcome: Any? = l6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        f3.a_2.f0(result)
                        val scope = first as e7.u_2
                        val recomposer = second as u0.k1_2
                        val target = third as u0.o0_2
                        label = 1
                        // Kind 25: passes the scope and target to recomposer.e with this task as
                        // the continuation, and completes with f6.p_2.a once resumed at label 1.
                        recomposer.e(scope, target, this)
                    }
                    1 -> {
                        f3.a_2.f0(result)
                        outcome = f6.p_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Kinds 26 to 28 run in helper methods that use the same label field and the same
            // resume rules as the inline blocks.
            26 -> return runProducer(result)
            27 -> return findDueAlert(result)
            28 -> return loadEntryNames(result)
            else -> {
                // Session check (kind 29). It loads the stored session, then the session record,
                // then a key, each on the view model's ioDispatcher (labels 1, 2 and 3). It then
                // compares a copy of the record carrying that key with the session's checksum and
                // reports the outcome through uiState.
                val unit = f6.p_2.a
                val viewModel = third as VaultViewModel
                val dispatcher = viewModel.ioDispatcher
                val uiState = viewModel.uiState
                val suspended = l6.a_2.COROUTINE_SUSPENDED
                val start = label
                if (start != 0 && start != 1 && start != 2 && start != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var session: StoredSession?
                var record: SessionRecord?
                var key: Any?
                if (start == 3) {
                    // Label 3: the key has just arrived as result, and the session and record
                    // saved before the suspension are restored from first and second.
                    record = second as SessionRecord
                    session = first as StoredSession
                    f3.a_2.f0(result)
                    key = result
                } else {
                    // Labels 0 and 1 both go through the session load. Label 2 skips it and
                    // restores the session saved in first.
                    if (start != 2) {
                        if (start == 0) {
                            f3.a_2.f0(result)
                        }
                        // Any failure while loading the stored session ends the block quietly.
                        val loaded: Any? = try {
                            if (start == 0) {
                                label = 1
                                e7.x_2.y(dispatcher, VaultLoadTask(2, null, viewModel), this)
                            } else {
                                f3.a_2.f0(result)
                                result
                            }
                        } catch (e: Throwable) {
                            return unit
                        }
                        if (loaded === suspended) {
                            return suspended
                        }
                        // sessionChecked is set only once a load has finished without error, even
                        // when it found no session. A null session then ends the block with no
                        // change to uiState.
                        session = loaded as StoredSession?
                        viewModel.sessionChecked = true
                        if (session == null) {
                            return unit
                        }
                    } else {
                        session = first as StoredSession
                    }
                    // Loads the record. At label 2 the resumed result is read inside the same try,
                    // so a VaultCauseException delivered on resume takes the same path as one
                    // thrown at once.
                    val loadedRecord: Any? = try {
                        if (start != 2) {
                            first = session
                            label = 2
                            e7.x_2.y(dispatcher, VaultLoadTask(1, null, viewModel), this)
                        } else {
                            f3.a_2.f0(result)
                            result
                        }
                    } catch (e: VaultCauseException) {
                        while (true) {
                            val current = uiState.value
                            // Each uiState update reads the current value, builds a copy with
                            // copyDefault and retries until compareAndSet succeeds against that
                            // value. A concurrent change is therefore kept, and this copy is
                            // rebuilt on top of it. The argument list, including the trailing
                            // numbers, is passed as it stands.
                            if (uiState.compareAndSet(current,
                                    VaultUiState.copyDefault(current as VaultUiState, null, null, false, null, false, 0, false, null, null,
                                    false, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, null, null, null, false, null, null, null, false,
                                    null, null, false, null, false, false, null, false, false, null, false, false,
                                    null, null, null, false, false, 0, false, 0L, null, null, null, 0, true, false,
                                    null, null, null, null, null, null, false, 0, null, null, false, false, false,
                                    null, null, 0, false, null, false, null, false, false, null, false, false,
                                    false, null, false, null, -1, -268435457, 134217727))) {
                                break
                            }
                        }
                        return unit
                    }
                    if (loadedRecord === suspended) {
                        return suspended
                    }
                    record = loadedRecord as SessionRecord?
                    if (record == null) {
                        // No record for an existing session. uiState gets a copy whose argument
                        // list includes session.warning != null, so the new state reflects whether
                        // the session carries a warning.
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current,
                                    VaultUiState.copyDefault(current as VaultUiState, null, null, false, null, false, 0, false,
                                    null, null, false, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, false, null, null, null,
                                    false, null, null, null, false, null, null, false, null, false, false,
                                    null, false, false, null, false, false, null, null, null, false, false,
                                    0, false, 0L, null, null, null, 0, false, false, null, null, null, null,
                                    null, null, false, 0, null, null, true, false, false, null, null, 0,
                                    false, null, false, null, false, false, null, session.warning != null, false, false,
                                    null, false, null, -1, -1, 132120319))) {
                                break
                            }
                        }
                        return unit
                    }
                    // Session and record are saved before the key load, because a resume at label
                    // 3 rebuilds its state only from first, second and result.
                    first = session
                    second = record
                    label = 3
                    key = e7.x_2.y(dispatcher, VaultLoadTask(0, null, viewModel), this)
                    if (key === suspended) {
                        return suspended
                    }
                }
                // Comparison outcomes are switched on by ordinal: 0 and 1 leave uiState and the
                // view model untouched, 2 and 3 update them, and any other ordinal throws
                // e7.o_2(0).
                val status = SessionComparer.compare(SessionRecord.copyDefault(record!!, 0L, key as String, null, 95), session!!.checksum()).ordinal
                if (status != 0 && status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            throw e7.o_2(0)
                        }
                        // Ordinal 3 sets checksumMismatch before publishing the matching uiState
                        // copy.
                        viewModel.checksumMismatch = true
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current,
                                    VaultUiState.copyDefault(current as VaultUiState, null, null, false, null, false, 0, false, null, null,
                                    false, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, null, null, null, false, null, null, null, false,
                                    null, null, false, null, false, false, null, false, false, null, false, false,
                                    null, null, null, false, false, 0, false, 0L, null, null, null, 0, true, false,
                                    null, null, null, null, null, null, false, 0, null, null, false, true, false,
                                    null, null, 0, false, null, false, null, false, false, null, false, false,
                                    false, null, false, null, -1, -268435457, 134217215))) {
                                break
                            }
                        }
                    } else {
                        // Ordinal 2 stores a freshly computed session.checksum() as
                        // trustedChecksum before publishing the matching uiState copy.
                        viewModel.trustedChecksum = session.checksum()
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current,
                                    VaultUiState.copyDefault(current as VaultUiState, null, null, false, null, false, 0, false, null, null,
                                    false, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, null, null, null, false, null, null, null, false,
                                    null, null, false, null, false, false, null, false, false, null, false, false,
                                    null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false,
                                    null, null, null, null, null, null, false, 0, null, null, false, false, true,
                                    null, null, 0, false, null, false, null, false, false, null, false, false,
                                    false, null, false, null, -1, -1, 134216703))) {
                                break
                            }
                        }
                    }
                }
                // Every path that finishes without suspending or throwing ends here or at an
                // earlier return of the same value.
                return unit
            }
        }
    }
}
