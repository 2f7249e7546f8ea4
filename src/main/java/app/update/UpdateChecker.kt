/*
 * Keeps the update screen's state in a StateFlow seeded from stored preferences, and runs checks
 * and installs against that state. checkForUpdates takes checkMutex and asks updateClient for a
 * result. It writes the outcome to prefs, then updates the state and notification, and re-arms the
 * background alarm. resumeInstall first checks whether packages may be installed. If they may not,
 * it asks for the permission; otherwise it marks the state as installing and launches the download
 * and install on the application scope. Exceptions caught in either path end up in lastError.
 */
package app.update

import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.contacts.LongSet
import app.ui.IconFactory
import app.ui.MultiActionLambda
import app.update.names.UpdateUiState
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * Checks for app updates, keeps the update UI state and starts the
 * download and install once the app may install packages.
 */
class UpdateChecker(@JvmField val application: PriviTraApplication) {

    @JvmField val prefs = UpdatePrefs(application)
    @JvmField val apkStorage = UpdateInstaller(application)
    @JvmField val scheduler = AlarmScheduler(application, 0)
    /**
     * installer and apkStorage are built separately from the same application. Notifications go
     * through installer, while permission checks, the cached APK path and the download use
     * apkStorage.
     */
    @JvmField val installer = UpdateInstaller(application)
    private val updateClient = LongSet(Build.VERSION.SDK_INT, IconFactory(this))

    /**
     * Lets only one check run at a time, so a second caller waits for the first to finish.
     */
    private val checkMutex = Mutex()
    @JvmField val permissionState = UpdatePermissionState()

    @JvmField val state = MutableStateFlow(
        // A stored update only counts when it is newer than this build.
        prefs.getAvailableUpdate()
            ?.takeIf { it.versionCode > 136 }
            .let { storedUpdate ->
                UpdateUiState(
                    currentVersion = "0.1.135-poc",
                    autoCheckOnOpen = prefs.delegate
                        .getBoolean("check_on_open", true),
                    backgroundCheckInterval = prefs.getCheckInterval(),
                    lastCheckAtMs = prefs.getLastCheckTime(),
                    lastError = prefs.delegate
                        .getString("last_error", null),
                    availableUpdate = storedUpdate,
                    checking = false,
                    installing = false,
                    downloaded = false,
                    downloadProgress = null,
                    canInstallUnknownApps = apkStorage.canInstallPackages(),
                    notificationsAllowed = NotificationManagerCompat.from(application)
                        .areNotificationsEnabled(),
                    showOffer = storedUpdate
                        ?.let {
                            // Offered only above the dismissed code, which defaults to 0: a stored
                            // 140 with 140 dismissed gives false, while 141 gives true.
                            it.versionCode > prefs.delegate.getInt("dismissed_version_code", 0)
                        } ?: false,
                    statusText = storedUpdate
                        ?.let { "Version ${it.versionName} is available." }
                        ?: if (prefs.getLastCheckTime() > 0L &&
                            prefs.delegate.getString("last_error", null) == null
                        )
                            "This install is up to date."
                        else "",
                    askInstallPermission = false,
                )
            }
    )
    /**
     * Read-only view for observers; all writes go through state.
     */
    val uiState: StateFlow<UpdateUiState> = state.asStateFlow()

    @Volatile
    @JvmField var installIntent: Intent? = null
    @JvmField var updateJob: Job? = null

    init {
        // Done before any check can post the update notification.
        installer.ensureNotificationChannel()
        // Re-arm the background check from the stored settings.
        AlarmScheduler.scheduleNext(scheduler, prefs.getCheckInterval(), prefs.getLastCheckTime())
    }

    suspend fun checkForUpdates(trigger: SyncTrigger) {
        checkMutex.withLock {
            // An install in progress skips the check, and it also skips the alarm re-arm at the
            // end.
            if (state.value.installing) return
            state.update { it.copy(lastError = null, checking = true) }
            val result = try {
                // Any Throwable becomes an UpdateError, with a fallback text when the exception
                // has no message.
                updateClient.fetchUpdate()
            } catch (e: Throwable) {
                UpdateError(e.message ?: "Could not check for updates.")
            }
            val now = System.currentTimeMillis()
            // The check time is stored for every outcome, errors included, before the branches
            // read getLastCheckTime.
            prefs.delegate.edit().putLong("last_check_at", now).apply()
            when (result) {
                is UpdateAvailable -> {
                    prefs.saveAvailableUpdate(result.manifest)
                    prefs.delegate.edit()
                        .putString("last_error", null).apply()
                    // A version the user already dismissed is not offered again.
                    val dismissed = prefs.delegate
                        .getInt("dismissed_version_code", 0)
                    val offerable = result.manifest.versionCode > dismissed
                    state.update {
                        it.copy(
                            checking = false,
                            lastCheckAtMs = prefs.getLastCheckTime(),
                            availableUpdate = result.manifest,
                            showOffer = offerable && trigger != SyncTrigger.MANUAL,
                            statusText = "Version ${result.manifest.versionName} is available.",
                            lastError = null,
                        )
                    }
                    // Background checks notify only for an undismissed version. Every
                    // non-background check cancels the notification instead.
                    if (trigger == SyncTrigger.BACKGROUND && offerable) {
                        installer.showUpdateNotification(result.manifest)
                    }
                    if (trigger != SyncTrigger.BACKGROUND) {
                        installer.cancelNotification()
                    }
                }
                is UpToDate -> {
                    prefs.saveAvailableUpdate(null)
                    prefs.delegate.edit()
                        .putString("last_error", null).apply()
                    // Nothing is offered any more, so drop the downloaded APK.
                    File(apkStorage.context.cacheDir, "update/pending.apk").delete()
                    installer.cancelNotification()
                    state.update {
                        it.copy(
                            checking = false,
                            lastCheckAtMs = prefs.getLastCheckTime(),
                            availableUpdate = null,
                            showOffer = false,
                            statusText = "This install is up to date.",
                            lastError = null,
                        )
                    }
                }
                is UpdateError -> {
                    // availableUpdate and showOffer are not touched, so an earlier offer stays
                    // visible after a failed check.
                    val message = result.message
                    prefs.delegate.edit()
                        .putString("last_error", message).apply()
                    state.update {
                        it.copy(
                            checking = false,
                            lastCheckAtMs = prefs.getLastCheckTime(),
                            lastError = message,
                            statusText = message,
                        )
                    }
                }
            }
            // Reached after every outcome, while the lock is still held.
            AlarmScheduler.scheduleNext(scheduler, prefs.getCheckInterval(), prefs.getLastCheckTime())
        }
    }

    /** The check under the name the check tasks call (ReminderSyncTask, ReminderRestoreTask). */
    suspend fun sync(trigger: SyncTrigger) = checkForUpdates(trigger)

    /** The update card's "Install" (VaultAction): the same as resuming an install. */
    fun install() = resumeInstall()

    fun resumeInstall() {
        // Returns with nothing to do when no update is known or an install is already running.
        val update = state.value.availableUpdate ?: return
        if (state.value.installing) return
        val canInstall = apkStorage.canInstallPackages()
        // Recorded on permissionState as well as in the UI state.
        permissionState.required = !canInstall
        if (!canInstall) {
            // installing stays false here, so calling again after the permission is granted goes
            // on to the download.
            state.update {
                it.copy(
                    lastError =
                        "Allow PriviTra to install unknown apps. " +
                            "The update carries on when you come back.",
                    askInstallPermission = true,
                )
            }
        } else {
            // Progress starts at 0 and the offer is hidden while the install runs.
            state.update {
                it.copy(
                    lastError = null,
                    installing = true,
                    downloadProgress = 0f,
                    showOffer = false,
                )
            }
            // Launched on the application's scope rather than the caller's, and the Job is kept in
            // updateJob.
            updateJob = application.scope.launch { apkStorage.downloadAndInstall(update) }
        }
    }

    /**
     * Downloads and checks the APK (its progress shown through MultiActionLambda kind 1), then commits it to a
     * PackageInstaller session, whose status comes back to UpdateInstallReceiver. A failure ends the install with
     * its message and offers the update again.
     */
    private fun UpdateInstaller.downloadAndInstall(update: UpdateManifest) {
        try {
            val apk = downloadApk(update, MultiActionLambda(1, this@UpdateChecker))
            // Progress is cleared once the download returns; on success installing stays true
            // here.
            state.update { it.copy(downloadProgress = null) }
            install(apk)
        } catch (e: Exception) {
            // Only Exceptions are caught. On failure installing is cleared and the offer is shown
            // again, so install() can be called once more.
            state.update {
                it.copy(
                    installing = false,
                    downloadProgress = null,
                    lastError = e.message ?: "Could not install the update.",
                    showOffer = true,
                )
            }
        }
    }

}
