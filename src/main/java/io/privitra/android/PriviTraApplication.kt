package io.privitra.android

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.UserManager
import app.alerts2.AlertManager
import app.alerts3.AlertChannelManager
import app.alerts3.AlertNotifier
import app.alerts3.AlertStore
import app.alerts3.BootScheduleMirror
import app.alerts3.BootScheduleStore
import app.update.AlarmScheduler
import app.autofill.ApplicationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.io.File

/**
 * The app's container: the app-lifetime scope and the boot schedule, and (built by [ensureInitialized], which
 * needs credential-protected storage) the reminders and the update checker. [ensureInitialized] runs at once
 * when the user is unlocked, else on ACTION_USER_UNLOCKED through [ApplicationReceiver].
 */
class PriviTraApplication : Application() {

    /** App-lifetime scope of the receivers' and workers' coroutines. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The boot schedule in device-protected storage, readable while the user is still locked. */
    @JvmField
    val lazyKeyStore: Lazy<BootScheduleStore> = lazy {
        scheduling.AlertStoreFactory.create(this)
    }

    /** The alert sound choice and the alert notification channel; set by [ensureInitialized]. */
    lateinit var alertSoundsField: AlertChannelManager

    /** The reminders: store, alarms and notifications; set by [ensureInitialized]. */
    lateinit var alerts: AlertManager
        private set

    // ---- caller app/autofill/VaultActionCallback kind 3 ----
    /** The clipboard for secrets; set by [ensureInitialized]. */
    lateinit var clipboardField: app.vault.ClipboardField

    /** The reminder mirror (the poll of the server's tasks and nudges); set by [ensureInitialized]. */
    @JvmField
    var lifecycleRegistry: app.alerts3.ReminderMirror? = null

    /** The update checker; set by [ensureInitialized]. */
    @JvmField
    var syncScheduler: app.update.UpdateChecker? = null

    @Volatile
    private var initialized = false

    /** The alert manager, built first if need be (the boot path re-arms through its [AlertManager.refresh]). */
    fun repository(): AlertManager {
        ensureInitialized()
        return alerts
    }

    override fun onCreate() {
        super.onCreate()
        if (getSystemService(UserManager::class.java)!!.isUserUnlocked) {
            ensureInitialized()
            // Signed in (a session file kept): the reminders poll arms its 15-minute chain (RefreshTask, as the
            // exact-alarm grant runs it).
            if (File(filesDir, app.sync.AccountSession.SESSION_FILE).exists()) {
                scope.launch { io.privitra.android.alerts.ExactAlarmGrantReceiver.stateHolder.refresh(this@PriviTraApplication) }
            }
        } else {
            registerReceiver(ApplicationReceiver(this), IntentFilter(Intent.ACTION_USER_UNLOCKED))
        }
    }

    /**
     * Builds the parts that read credential-protected storage, once; later calls return at once: the alert
     * channel manager, the alert store (alerts.json, mirrored into the boot schedule after each write) and the
     * alert manager over it, the clipboard, the update checker (syncScheduler) and the reminder mirror
     * (lifecycleRegistry).
     */
    fun ensureInitialized() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            val channels = AlertChannelManager(this)
            alertSoundsField = channels
            val store = AlertStore(File(filesDir, "alerts.json"), BootScheduleMirror(this, channels), Mutex())
            alerts = AlertManager(store, AlarmScheduler(this, 0), AlertNotifier(this, channels), lazyKeyStore.value)
            clipboardField = app.vault.ClipboardField(this)
            syncScheduler = app.update.UpdateChecker(this)
            lifecycleRegistry = app.alerts3.ReminderMirror(this)
            initialized = true
        }
    }

    companion object {
        /** Read (and not used) by app.ui.DispatchAction. */
        const val COMPANION_ID = 0

        /** Read (and not used) by app.vault.ScopedAction. */
        const val defaultFlags = 0
    }
}
