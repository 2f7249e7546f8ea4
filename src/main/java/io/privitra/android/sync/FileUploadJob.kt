package io.privitra.android.sync

import android.app.Notification
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import androidx.core.app.NotificationCompat
import app.autofill2.VaultManager
import app.input.TextPlatformHelper
import app.ralvotro.SyncContinuation
import app.sync.SyncHelper
import app.util.VaultHelpers
import io.privitra.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The attachment upload job (JobScheduler id 437001, scheduled by app.vault2.FileOperation case 4): runs
 * SyncContinuation case 1 (the outbox upload, then jobFinished) with the process's account session. A
 * user-initiated job (API 34+) shows its progress through [showProgressNotification].
 */
class FileUploadJob : JobService() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartJob(params: JobParameters): Boolean {
        val session = SyncHelper.session(this, VaultManager.getVault(this).storage)
        val force = Build.VERSION.SDK_INT >= 34 && params.isUserInitiatedJob
        scope.launch { SyncContinuation(1, this@FileUploadJob, params, session, force).invoke(this) }
        return true
    }

    /** A stopped upload is run again later; the outbox keeps what is still pending. */
    override fun onStopJob(params: JobParameters): Boolean = true

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The upload's progress for a user-initiated job (the platform requires its notification); [percent] 0..100. */
        @JvmStatic
        fun showProgressNotification(force: Boolean, job: FileUploadJob, params: JobParameters, percent: Int) {
            if (!force || Build.VERSION.SDK_INT < 34) return
            VaultHelpers.createNotificationChannel(job, CHANNEL_NAME)
            val notification: Notification = NotificationCompat.Builder(job, VaultHelpers.channelId(job, CHANNEL_NAME))
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setContentTitle(CHANNEL_NAME)
                .setProgress(100, percent.coerceIn(0, 100), false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build()
            TextPlatformHelper.showJobNotification(job, params, notification)
        }

        private const val CHANNEL_NAME = "File uploads"
    }
}
