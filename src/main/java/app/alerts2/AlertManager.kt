/*
 * Keeps stored ScheduledAlert records in step with their AlarmScheduler alarms and their
 * notifications. Firing goes through scheduleAlert: it tries to show the notification, records the
 * fire time, then cancels the alarm. hasAlert, checkAlerts and createAlert reach that path, while
 * clearAlerts repeats its steps inline for rung alerts. checkAlerts holds a coroutine mutex, first
 * settles the alarms recorded in the optional BootScheduleStore, then fires due alerts and
 * schedules future ones, and refresh runs it before the store's own refresh. Every timestamp comes
 * from one clock lambda. The companion object holds stateless helpers keyed by Android resource
 * ids, for tint lists, color filters, text-action menu items and a star rating drawable.
 */
package app.alerts2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import app.contacts.HashHelper
import app.alerts3.AlertNotifier
import app.alerts3.AlertStore
import app.update.AlarmScheduler
import app.alerts3.AlarmPrecision
import app.alerts3.AlertChannelManager
import app.alerts3.AlertComparator
import app.alerts3.BootScheduleStore
import app.alerts3.ScheduledAlert
import app.alerts3.copy
import f.AlertStoreFactory
import g2.SortKey
import h3.NotificationManagerWrapper
import io.privitra.android.PriviTraApplication
import io.privitra.android.R
import io.privitra.android.alerts.LockedAlertReceiver
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.credential.m1_2
import app.credential.q_2
import app.credential.r1_2

/**
 * Coordinates stored alerts with their OS alarms and notifications.
 */
class AlertManager {
    /**
     * The store that every alert path reads and updates; alarms and notifications are only ever
     * changed alongside a call on it.
     */
    @JvmField val repository: AlertStore
    @JvmField val scheduler: AlarmScheduler
    /**
     * Set to System.currentTimeMillis in the constructor; fire records, snooze targets and
     * creation times all read it, so replacing it moves all of them together.
     */
    private val clock: () -> Long
    /**
     * Shows alert notifications; its value is also cast to PriviTraApplication wherever a Context
     * is needed, so a holder with another value makes those paths throw.
     */
    @JvmField val database: AlertNotifier
    /**
     * When this is null, clearAlerts returns at once and checkAlerts goes straight to firing and
     * scheduling.
     */
    private val alertState: BootScheduleStore?
    private val mutex: Mutex

    /**
     * Construction has a side effect: the notifier's channel manager is cast to
     * AlertChannelManager and its channel updated, so building a manager throws ClassCastException
     * if it is another type.
     */
    constructor(
        repository: AlertStore,
        scheduler: AlarmScheduler,
        alertChannelManager: AlertNotifier,
        bootScheduleStore: BootScheduleStore?
    ) {
        this.repository = repository
        this.clock = { System.currentTimeMillis() }
        this.scheduler = scheduler
        this.database = alertChannelManager
        this.mutex = Mutex()
        this.alertState = bootScheduleStore
        (alertChannelManager.channelManager as AlertChannelManager).updateAlertChannel()
    }

    /**
     * Loads every stored alert, sorted with [AlertComparator].
     */
    suspend fun loadAlertIds(): List<ScheduledAlert> =
        repository.loadAlerts().sortedWith(SortKey(3, AlertComparator(0)))

    /**
     * Cancels the alert's alarm and notification, then marks it sent.
     * Returns whether marking it sent produced a result.
     */
    suspend fun cancelAlert(alertId: Long): Boolean {
        // Stop the alarm and dismiss the notification before marking it sent.
        scheduler.cancelAlert(alertId)
        // Throws ClassCastException if the holder's value is not a PriviTraApplication.
        val context = database.value as PriviTraApplication
        // The notification is found by tag plus alertId.toInt(); toInt keeps only the low 32 bits,
        // so 4294967297 maps to 1 and would dismiss the notification of alert 1.
        NotificationManagerWrapper(context).notificationManager
            .cancel("io.privitra.android.alert", alertId.toInt())
        // The alarm and notification are gone before the store is asked, so they stay cancelled
        // even when the store returns null and this returns false.
        return repository.cancelAlert(alertId) != null
    }

    /**
     * Shows the alert's notification, records it in the repository at the
     * current time and cancels its alarm.
     */
    suspend fun scheduleAlert(alert: ScheduledAlert) {
        // Only SecurityException is absorbed; any other exception skips both markFired and the
        // alarm cancel below.
        try {
            database.showAlertNotification(alert, false)
        } catch (e: SecurityException) {
            // Notification not allowed; the alert is still settled below.
        }
        // The fire time is read after the notification attempt; cancelling the alarm last leaves a
        // fired alert with no alarm still pending.
        repository.markFired(alert.id, clock())
        scheduler.cancelAlert(alert.id)
    }

    /**
     * Fires the alert if it is still pending and returns whether it is then
     * marked fired.
     */
    suspend fun hasAlert(alertId: Long): Boolean {
        // An unknown id returns false with no side effects.
        val pending = repository.findAlert(alertId) ?: return false
        // An alert that is no longer pending returns false, so calling this twice for one alert
        // shows its notification once.
        if (!pending.isPending) return false
        scheduleAlert(pending)
        // Re-reads the store instead of trusting scheduleAlert, so the result reflects what was
        // actually recorded.
        return repository.findAlert(alertId)?.firedAtEpochMs != null
    }

    /**
     * Under the mutex, clears the alarms recorded in the boot schedule store,
     * fires every enabled alert already due and schedules the rest.
     */
    suspend fun checkAlerts() {
        // Kotlin's Mutex is not reentrant, so calling checkAlerts from inside this block would
        // suspend forever; clearAlerts takes no lock of its own, so callers reaching it directly
        // are not serialized with this.
        mutex.withLock {
            clearAlerts()
            // The time is read once, after clearing, so each alert is compared against the same
            // instant; with now = 1000, an alert at 1000 fires and one at 1001 gets an alarm.
            val now = clock()
            for (alert in repository.loadEnabledAlerts()) {
                if (alert.fireAtEpochMs <= now) {
                    scheduleAlert(alert)
                } else {
                    scheduler.schedule(alert)
                }
            }
        }
    }

    /**
     * Cancels the locked-screen alarms of the alerts recorded in the boot
     * schedule store, settles the recorded alerts that are still pending and
     * then clears the recorded ids.
     */
    suspend fun clearAlerts() {
        // Without a boot schedule store there is nothing recorded to cancel or settle.
        val store = alertState ?: return
        // One snapshot under the shared lock drives both loops below; entries written after this
        // read are not seen by them.
        val fence = synchronized(BootScheduleStore.LOCK) { store.read() }

        // Pending entries contribute their ids and rung contributes raw ids; an id present in both
        // is processed twice.
        val alertIds = fence.pending.map { it.id } + fence.rung

        for (alertId in alertIds) {
            val context = scheduler.application
            // PendingIntent matching compares component, action and request code but not extras,
            // so this intent and alertId.toInt() must match how the locked alarm was registered
            // for the lookup to find it.
            val intent = Intent(context, LockedAlertReceiver::class.java)
            intent.setAction("io.privitra.android.alerts.LOCKED_FIRE")
            intent.putExtra("alert_id", alertId)
            // FLAG_NO_CREATE makes the call return null instead of creating a PendingIntent when
            // none exists, so this lookup never registers anything new.
            val broadcast = PendingIntent.getBroadcast(
                context,
                alertId.toInt(),
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            // A null result means no such alarm was registered, and there is nothing to cancel.
            if (broadcast != null) {
                scheduler.alarmManager.cancel(broadcast)
            }
        }

        // Only rung ids are settled here; pending ids only lose their locked alarm, and inside
        // checkAlerts the loop after this call fires or schedules them again.
        for (alertId in fence.rung) {
            val alert = repository.findAlert(alertId)
            // Unknown ids and alerts already fired or otherwise not pending are skipped, leaving
            // their rung entry to be cleared below.
            if (alert == null || !alert.isPending) continue
            // Re-show the notification only if it is still in the tray.
            val activeNotifications = (database.value as PriviTraApplication)
                .getSystemService(NotificationManager::class.java)!!.activeNotifications
            // The notification is shown again, with true, only when one with the alert tag and
            // this id is active; the scan stops at the first match.
            for (notification in activeNotifications) {
                if (notification.tag == "io.privitra.android.alert" &&
                    notification.id == alert.id.toInt()
                ) {
                    database.showAlertNotification(alert, true)
                    break
                }
            }
            // The alert is marked fired and its alarm cancelled whether or not a notification was
            // shown again.
            repository.markFired(alertId, clock())
            scheduler.cancelAlert(alertId)
        }

        // The store is re-read under the lock rather than writing back the earlier snapshot, so
        // pending entries changed meanwhile survive; only rung is emptied, and the write is
        // skipped when it is already empty.
        synchronized(BootScheduleStore.LOCK) {
            val current = store.read()
            if (current.rung.isNotEmpty()) {
                store.write(current.copy(rung = emptySet()))
            }
        }
    }

    /**
     * Dismisses the alert's notification, cancels its alarm and reschedules
     * it [snoozeMs] milliseconds from now.
     */
    suspend fun snoozeAlert(alertId: Long, snoozeMs: Long) {
        // Uses the same tag and truncated id as cancelAlert, so the snoozed alert's notification
        // disappears at once.
        val context = database.value as PriviTraApplication
        NotificationManagerWrapper(context).notificationManager
            .cancel("io.privitra.android.alert", alertId.toInt())
        scheduler.cancelAlert(alertId)
        // The new fire time is now plus snoozeMs; at now = 1,000,000 with 300,000 it becomes
        // 1,300,000. A null from the store returns early, leaving the alert with neither alarm nor
        // notification.
        val rescheduled = repository.snoozeAlert(
            alertId,
            clock() + snoozeMs,
        ) ?: return
        // Schedules the record the store returned, so the alarm uses the stored snooze time.
        scheduler.schedule(rescheduled)
    }

    /**
     * After a boot or restore: [checkAlerts] (due alerts fire, the rest get their alarms again), then the
     * store is written through once more, so the boot schedule mirrors it.
     */
    suspend fun refresh() {
        checkAlerts()
        repository.refreshAlerts()
    }

    /**
     * Cancels the alarms of all stored task and nudge alerts and returns
     * those alerts.
     */
    suspend fun syncTasks(): List<ScheduledAlert> {
        // The store call runs before the alarms are cancelled, and the result lists task alerts
        // before nudge alerts; notifications are not dismissed here.
        val alerts = repository.cancelBySource("task", false) +
            repository.cancelBySource("nudge", false)
        for (alert in alerts) scheduler.cancelAlert(alert.id)
        return alerts
    }

    /**
     * Creates an alert, or returns an existing one with the same [source]
     * and [occurrenceId]. A future alert is scheduled; a due one is fired
     * at once.
     */
    suspend fun createAlert(
        title: String,
        body: String,
        fireAtEpochMs: Long,
        source: String = "lab",
        itemId: Long = 0L,
        userId: Long = 0L,
        occurrenceId: String = "",
        contactId: Long = 0L,
        phone: String = "",
    ): Pair<ScheduledAlert, AlarmPrecision> {
        // An empty occurrenceId skips deduplication, so each such call adds a new alert.
        if (occurrenceId.isNotEmpty()) {
            // A snoozed enabled alert for the same occurrence is rescheduled.
            val frozen = repository.loadEnabledAlerts().firstOrNull {
                // Only snoozed alerts among the enabled ones count; the match is scheduled at its
                // stored time, and the new title, body and fireAtEpochMs are ignored.
                it.snoozed &&
                    it.source == source &&
                    it.occurrenceId == occurrenceId
            }
            if (frozen != null) return frozen to scheduler.schedule(frozen)
            // An already fired alert for the same occurrence is returned as is.
            val retained = repository.loadAlerts().firstOrNull {
                // This search covers all stored alerts, not only enabled ones, and the match is
                // returned without touching any alarm.
                it.firedAtEpochMs != null &&
                    it.source == source &&
                    it.occurrenceId == occurrenceId
            }
            if (retained != null) return retained to AlarmPrecision.Exact
        }
        // The creation time is read before the insert and passed to the store with the alert.
        val nowAtTurnStart = clock()
        val created = repository.addAlert(
            title,
            body,
            fireAtEpochMs,
            nowAtTurnStart,
            source,
            itemId,
            userId,
            occurrenceId,
            contactId,
            phone,
        )
        // The clock is read again rather than reusing nowAtTurnStart, so a fire time that passes
        // while the alert is being added counts as due, and one equal to the current time fires at
        // once.
        if (fireAtEpochMs > clock()) {
            // Future alerts only get an alarm.
            return created to scheduler.schedule(created)
        }
        // A due alert goes through the normal fire path: notification, fire record, then alarm
        // cancel.
        scheduleAlert(created)
        // The stored copy predates the fire; mark it fired locally.
        return created.copy(
            firedAtEpochMs = clock(),
        ) to AlarmPrecision.Exact
    }

    /**
     * Helpers here hold no state and do not touch the alert fields; each works only from its
     * arguments and resource ids.
     */
    companion object {
        // Drawable ids grouped by how they are tinted.
        val DEFAULT_DRAWABLE_IDS = intArrayOf(
            R.drawable.abc_textfield_search_default_mtrl_alpha,
            R.drawable.abc_textfield_default_mtrl_alpha,
            R.drawable.abc_ab_share_pack_mtrl_alpha
        )
        /**
         * resolveTint maps these ids to the colorControlNormal attribute's color list.
         */
        val CONTROL_NORMAL_TINT_IDS = intArrayOf(
            R.drawable.abc_ic_commit_search_api_mtrl_alpha,
            R.drawable.abc_seekbar_tick_mark_material,
            R.drawable.abc_ic_menu_share_mtrl_alpha,
            R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
            R.drawable.abc_ic_menu_cut_mtrl_alpha,
            R.drawable.abc_ic_menu_selectall_mtrl_alpha,
            R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        )
        val ACTIVATED_DRAWABLE_IDS = intArrayOf(
            R.drawable.abc_textfield_activated_mtrl_alpha,
            R.drawable.abc_textfield_search_activated_mtrl_alpha,
            R.drawable.abc_cab_background_top_mtrl_alpha,
            R.drawable.abc_text_cursor_material,
            R.drawable.abc_text_select_handle_left_mtrl,
            R.drawable.abc_text_select_handle_middle_mtrl,
            R.drawable.abc_text_select_handle_right_mtrl
        )
        val MULTIPLY_DRAWABLE_IDS = intArrayOf(
            R.drawable.abc_popup_background_mtrl_mult,
            R.drawable.abc_cab_background_internal_bg,
            R.drawable.abc_menu_hardkey_panel_mtrl_mult
        )
        /**
         * resolveTint maps these ids to the abc_tint_default color list.
         */
        val DEFAULT_TINT_IDS = intArrayOf(
            R.drawable.abc_tab_indicator_material,
            R.drawable.abc_textfield_search_material
        )
        /**
         * resolveTint maps these ids to the abc_tint_btn_checkable color list.
         */
        val CHECKABLE_TINT_IDS = intArrayOf(
            R.drawable.abc_btn_check_material,
            R.drawable.abc_btn_radio_material,
            R.drawable.abc_btn_check_material_anim,
            R.drawable.abc_btn_radio_material_anim
        )

        /**
         * Specific drawable ids are matched first, then the id arrays in a fixed order, then the
         * seekbar thumb; null means the drawable gets no tint.
         */
        fun resolveTint(
            context: Context,
            resid: Int
        ): ColorStateList? {
            when (resid) {
                R.drawable.abc_edit_text_material -> {
                    return AlertStoreFactory.getColorStateList(context, R.color.abc_tint_edittext)
                }

                R.drawable.abc_switch_track_mtrl_alpha -> {
                    return AlertStoreFactory.getColorStateList(context, R.color.abc_tint_switch_track)
                }

                // Builds a three-entry list whose middle color is always colorControlActivated;
                // ColorStateList uses the first entry whose state matches, so entry order decides
                // the result.
                R.drawable.abc_switch_thumb_material -> {
                    val states = arrayOfNulls<IntArray>(3)
                    val colors = IntArray(3)
                    val thumbColor = r1_2.d(
                        context,
                        R.attr.colorSwitchThumbNormal
                    )
                    // A stateful thumb color list supplies the first color for that state and its
                    // default as the last color; otherwise both come from the plain attribute.
                    if (thumbColor != null && thumbColor.isStateful) {
                        states[0] = r1_2.b
                        colors[0] = thumbColor.getColorForState(states[0]!!, 0)
                        states[1] = r1_2.e
                        colors[1] = r1_2.c(
                            context,
                            R.attr.colorControlActivated
                        )
                        states[2] = r1_2.f_3
                        colors[2] = thumbColor.defaultColor
                    } else {
                        states[0] = r1_2.b
                        colors[0] = r1_2.b(
                            context,
                            R.attr.colorSwitchThumbNormal
                        )
                        states[1] = r1_2.e
                        colors[1] = r1_2.c(
                            context,
                            R.attr.colorControlActivated
                        )
                        states[2] = r1_2.f_3
                        colors[2] = r1_2.c(
                            context,
                            R.attr.colorSwitchThumbNormal
                        )
                    }
                    return ColorStateList(states, colors)
                }

                // Button shapes are tinted from colorButtonNormal, borderless buttons from
                // transparent and colored buttons from colorAccent, all through createTintList.
                R.drawable.abc_btn_default_mtrl_shape -> return createTintList(
                    context,
                    r1_2.c(
                        context,
                        R.attr.colorButtonNormal
                    )
                )

                R.drawable.abc_btn_borderless_material -> return createTintList(
                    context,
                    Color.TRANSPARENT
                )

                R.drawable.abc_btn_colored_material -> return createTintList(
                    context,
                    r1_2.c(context, R.attr.colorAccent)
                )

                // Both spinner drawables share one color list resource.
                R.drawable.abc_spinner_mtrl_am_alpha -> return AlertStoreFactory.getColorStateList(context, R.color.abc_tint_spinner)
                R.drawable.abc_spinner_textfield_background_material -> return AlertStoreFactory.getColorStateList(context, R.color.abc_tint_spinner)
                else -> {
                    // Arrays are searched one after another, so an id listed in several arrays
                    // takes the first match, starting with the control-normal array.
                    if (containsId(
                            CONTROL_NORMAL_TINT_IDS,
                            resid
                        )
                    ) {
                        return r1_2.d(
                            context,
                            R.attr.colorControlNormal
                        )
                    }
                    if (containsId(
                            DEFAULT_TINT_IDS,
                            resid
                        )
                    ) {
                        return AlertStoreFactory.getColorStateList(context, R.color.abc_tint_default)
                    }
                    if (containsId(
                            CHECKABLE_TINT_IDS,
                            resid
                        )
                    ) {
                        return AlertStoreFactory.getColorStateList(context, R.color.abc_tint_btn_checkable)
                    }
                    return if (resid == R.drawable.abc_seekbar_thumb_material) {
                        AlertStoreFactory.getColorStateList(context, R.color.abc_tint_seek_thumb)
                    } else null
                }
            }
        }

        /**
         * Linear scan; an empty array returns false.
         */
        fun containsId(
            array: IntArray,
            id: Int
        ): Boolean {
            for (searchId in array) {
                if (searchId == id) {
                    return true
                }
            }
            return false
        }

        /**
         * Sets a color filter instead of a tint list; with a null mode the default in q_2.b is
         * used.
         */
        fun applyTint(
            d: Drawable,
            tint: Int,
            mode: PorterDuff.Mode?
        ) {
            var d = d
            // mutate keeps the filter from reaching other drawables that share this one's constant
            // state.
            d = d.mutate()
            val tintMode =
                mode ?: q_2.b
            // The filter is built while holding the monitor of q_2's class, so callers
            // synchronizing on it build filters one at a time.
            val color = synchronized(q_2::class.java) {
                m1_2.e(
                    tint,
                    tintMode!!
                )
            }
            d.colorFilter = color
        }

        /**
         * HashHelper.ordinal(action) gives the item id, the order and the title; 0 to 3 select
         * copy, paste, cut and selectAll, and any other value throws NoWhenBranchMatchedException.
         * For example, 2 adds item id 2 at order 2 titled cut.
         */
        fun addMenuAction(
            action: Int,
            menu: Menu
        ) {
            val itemId = HashHelper.ordinal(action)
            val order = HashHelper.ordinal(action)
            val title: Int
            title = when (HashHelper.ordinal(action)) {
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                else -> throw NoWhenBranchMatchedException()
            }
            menu.add(0, itemId, order, title)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        /**
         * Makes the item's presence follow whether sender is null: absent with a sender adds it,
         * present without one removes it, and other cases leave the menu alone, so repeated calls
         * add no duplicates. sender is never invoked here.
         */
        fun updateMenuAction(
            menu: Menu,
            action: Int,
            sender: (() -> Unit)?
        ) {
            if (sender != null && menu.findItem(
                    HashHelper.ordinal(action)
                ) == null
            ) {
                addMenuAction(
                    action,
                    menu
                )
            } else if (sender == null && menu.findItem(
                    HashHelper.ordinal(action)
                ) != null
            ) {
                menu.removeItem(
                    HashHelper.ordinal(action)
                )
            }
        }

        /**
         * States and colors are paired by index; colors 1 and 2 are both computed from
         * colorControlHighlight and baseColor, and baseColor itself is the fourth entry.
         */
        fun createTintList(
            context: Context,
            baseColor: Int
        ): ColorStateList {
            val colors = IntArray(4)
            // The empty arrays are placeholders; all four are replaced below.
            val colorStates = Array(4) { IntArray(0) }
            val colorControlHighlight =
                r1_2.c(context, R.attr.colorControlHighlight)
            colors[0] = r1_2.b(context, R.attr.colorButtonNormal)
            colors[1] = k3.a_2.b(colorControlHighlight, baseColor)
            colors[2] = k3.a_2.b(colorControlHighlight, baseColor)
            var i = 0
            colorStates[i++] = r1_2.b
            colorStates[i++] = r1_2.d
            colorStates[i++] = r1_2.c
            colorStates[i++] = r1_2.f_3
            colors[3] = baseColor
            return ColorStateList(colorStates, colors)
        }

        /**
         * Returns a three-layer LayerDrawable whose layer ids (background, secondaryProgress,
         * progress) are the ones progress-style views use to find their layers.
         */
        fun createRatingDrawable(
            m: m1_2,
            context: Context,
            size_resId: Int
        ): LayerDrawable {
            val size = context.getResources()
                .getDimensionPixelSize(size_resId)
            val fullStar = m.c(
                context,
                R.drawable.abc_star_black_48dp
            )
            val halfStar = m.c(
                context,
                R.drawable.abc_star_half_black_48dp
            )
            val backgroundBitmap: Bitmap?
            val backgroundDrawable: BitmapDrawable
            val progressDrawable: BitmapDrawable
            // A star already a BitmapDrawable of exactly size by size is reused; otherwise it is
            // drawn into a new ARGB_8888 bitmap, so with size 48 a 96-pixel star is scaled down to
            // 48.
            if (fullStar is BitmapDrawable && fullStar.getIntrinsicWidth() == size && fullStar.intrinsicHeight == size) {
                backgroundDrawable = fullStar
                // The progress layer is a separate BitmapDrawable over the same bitmap, so its
                // tile mode can be changed without affecting the background layer.
                progressDrawable = BitmapDrawable(backgroundDrawable.bitmap)
            } else {
                backgroundBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val backgroundCanvas = Canvas(backgroundBitmap)
                fullStar.setBounds(0, 0, size, size)
                fullStar.draw(backgroundCanvas)
                backgroundDrawable = BitmapDrawable(backgroundBitmap)
                progressDrawable = BitmapDrawable(backgroundBitmap)
            }
            // Repeating horizontally draws the single star again and again across the layer's
            // width.
            progressDrawable.setTileModeX(Shader.TileMode.REPEAT)
            val secondBitmap: Bitmap?
            val secondaryDrawable: BitmapDrawable
            // The half star gets the same reuse-or-render test, into its own bitmap.
            if (halfStar is BitmapDrawable && halfStar.getIntrinsicWidth() == size && halfStar.intrinsicHeight == size) {
                secondaryDrawable = halfStar
            } else {
                secondBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val secondaryCanvas = Canvas(secondBitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(secondaryCanvas)
                secondaryDrawable = BitmapDrawable(secondBitmap)
            }
            val rating: LayerDrawable = LayerDrawable(
                arrayOf<Drawable>(
                    backgroundDrawable,
                    secondaryDrawable,
                    progressDrawable
                )
            )
            rating.setId(0, android.R.id.background)
            rating.setId(1, android.R.id.secondaryProgress)
            rating.setId(
                2,
                android.R.id.progress
            )
            return rating
        }
    }
}
