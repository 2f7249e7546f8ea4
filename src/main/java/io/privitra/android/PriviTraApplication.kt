package io.privitra.android

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.UserManager
import app.alerts3.BootScheduleStore
import app.autofill.ApplicationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
        BootScheduleStore(File(createDeviceProtectedStorageContext().filesDir, "boot-schedule.json"))
    }

    @Volatile
    private var initialized = false

    override fun onCreate() {
        super.onCreate()
        if (getSystemService(UserManager::class.java)!!.isUserUnlocked) {
            ensureInitialized()
        } else {
            registerReceiver(ApplicationReceiver(this), IntentFilter(Intent.ACTION_USER_UNLOCKED))
        }
    }

    /**
     * Builds the parts that read credential-protected storage, once; later calls return at once. Still to come
     * here (their classes don't build yet): the alert channel manager (alertSoundsField), the alert manager
     * (alerts), the reminder poller (lifecycleRegistry), the update checker (syncScheduler), clipboardField.
     */
    fun ensureInitialized() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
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
