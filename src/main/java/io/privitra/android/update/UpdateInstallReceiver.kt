package io.privitra.android.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.core.content.IntentCompat
import app.update.copy
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.flow.update

/**
 * The status of the update's PackageInstaller session (action io.privitra.android.update.INSTALL_STATUS, sent by
 * UpdateInstaller.install). When Android asks the user to confirm, its prompt is kept (UpdateChecker.installIntent)
 * for the update card's "Open the install prompt"; a failure ends the install with the installer's message.
 */
class UpdateInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "io.privitra.android.update.INSTALL_STATUS") return
        val app = context.applicationContext as PriviTraApplication
        app.ensureInitialized()
        val checker = app.syncScheduler ?: return
        when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                checker.installIntent = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)
                checker.state.update { it.copy(downloaded = true) }
            }
            PackageInstaller.STATUS_SUCCESS -> checker.state.update { it.copy(installing = false, downloaded = false) }
            else -> {
                checker.installIntent = null
                val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                checker.state.update {
                    it.copy(
                        installing = false,
                        downloaded = false,
                        downloadProgress = null,
                        lastError = message ?: "The update was not installed (status $status).",
                        showOffer = true,
                    )
                }
            }
        }
    }
}
