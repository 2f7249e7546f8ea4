/*
 * Robolectric tests of the in-app update install, run against a StandInServer. offer() publishes
 * an APK with its feed and sets up the package manager: this install's certificate, what the APK
 * parser reports for the download path, and whether installs may be requested. It then syncs so
 * the scheduler offers version 137. The first test taps Install in Settings, waits for updateJob
 * to complete, then checks the downloaded bytes and the single installer session. It then sends a
 * pending-user-action status through the receiver's PendingIntent and expects the confirm intent
 * to be kept. The other tests start the install with VaultAction(5, UpdateViewModel(app)).a() and
 * expect a named lastError, the offer still shown and no session.
 */
package io.privitra.android.update

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import app.autofill.VaultAction
import app.update.SyncTrigger
import app.vault2.UpdateViewModel
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import io.privitra.android.PriviTraApplication
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import server.StandInServer

/** U2: "Install" downloads the offered APK, checks it (SHA-256, package, version, signer) and commits an installer session; the installer's confirm prompt is kept. */
@RunWith(RobolectricTestRunner::class)
class UpdateInstallTest {
    /**
     * The tests read syncScheduler with !!, so they need the application to have created it before
     * any test runs.
     */
    private val app = RuntimeEnvironment.getApplication() as PriviTraApplication

    /**
     * Signature equality compares certificate bytes, so equal bytes count as the same signer and
     * different bytes as another signer.
     */
    private fun signedBy(cert: ByteArray) = Shadow.newInstanceOf(SigningInfo::class.java).also {
        (Shadow.extract(it) as ShadowSigningInfo).setSignatures(arrayOf(Signature(cert)))
    }

    /**
     * Polls for up to 20 seconds of wall time and fails with the scheduler's current uiState in
     * the message.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; ${app.syncScheduler!!.uiState.value}" }
            // Each pass idles the main looper so work posted to the main thread runs, then sleeps
            // 20 ms so background work can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Byte i is (i * 31) truncated to a byte, so index 9 gives 279 - 256 = 23; the content only
     * has to be stable for the digest and the byte comparison.
     */
    private val apk = ByteArray(70_000) { (it * 31).toByte() }
    /**
     * The archive info is registered for this path, and the failure tests expect this file to be
     * gone after a rejected install.
     */
    private val download = File(app.cacheDir, "update/pending.apk")

    /** The release host serves the APK under a feed naming sha256; the host knows the download and this install. */
    private fun offer(server: StandInServer, sha256: String) {
        server.pointJvmHere()
        server.releases.put("app-137.apk", apk)
        // The feed names version 0.1.136, which is why the Settings button reads "Install
        // 0.1.136".
        server.releases.putFeed(JSONObject()
            .put("schemaVersion", 1).put("packageName", "io.privitra.android").put("versionCode", 137)
            .put("versionName", "0.1.136").put("apkUrl", "https://releases.example/android/rel/app-137.apk")
            .put("sha256", sha256))

        // The host's side: this install's certificate, the APK parser's reading of the download, and the install
        // permission, which Android grants (the user allowing it) only to an app whose manifest requests it.
        val cert = "this install's certificate".toByteArray()
        val pm = shadowOf(app.packageManager)
        pm.getInternalMutablePackageInfo(app.packageName).signingInfo = signedBy(cert)
        pm.setPackageArchiveInfo(download.absolutePath, PackageInfo().apply {
            packageName = "io.privitra.android"
            longVersionCode = 137
            signingInfo = signedBy(cert)
        })
        // The permission is granted only if the merged manifest requests REQUEST_INSTALL_PACKAGES.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        pm.setCanRequestPackageInstalls(Manifest.permission.REQUEST_INSTALL_PACKAGES in requested)
        // runBlocking waits for the whole sync, so the assertion below sees the offer the feed
        // produced.
        runBlocking { app.syncScheduler!!.sync(SyncTrigger.OPEN) }
        assertEquals(137, app.syncScheduler!!.uiState.value.available.versionCode)
    }

    @Test
    fun installDownloadsChecksAndCommitsTheApk() = StandInServer().use { server ->
        offer(server, MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) })
        val checker = app.syncScheduler!!

        // Settings' Updates group: "Install 0.1.136".
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("io.privitra.android.extra.OPEN_SETTINGS", true)).setup()
        ComposeProbe.tap("Install 0.1.136")
        waitFor("the install to be handed over") { checker.updateJob?.isCompleted == true }

        assertArrayEquals(apk, download.readBytes())
        // single() fails on zero sessions or on more than one.
        val session = app.packageManager.packageInstaller.mySessions.single()
        assertEquals("io.privitra.android", session.appPackageName)
        // (Robolectric's installer answers a commit at once with a bare status intent; a device first asks the user.)
        shadowOf(Looper.getMainLooper()).idle()

        // Android asks the user to confirm: the session's status comes back to UpdateInstallReceiver.
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // FLAG_NO_CREATE returns the existing PendingIntent or null, so the !! proves the commit
        // registered one under the session id as request code with this action. FLAG_MUTABLE lets
        // send() fill in the status extras.
        val status = PendingIntent.getBroadcast(app, session.sessionId,
            Intent(app, UpdateInstallReceiver::class.java).setAction("io.privitra.android.update.INSTALL_STATUS"),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
        // The fill-in intent carries STATUS_PENDING_USER_ACTION and the confirm intent as
        // EXTRA_INTENT, as the platform sends them when the user must approve.
        status.send(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, confirm))
        waitFor("the confirm prompt kept") { checker.installIntent != null }
        assertEquals(confirm.action, checker.installIntent!!.action)
        // The UI state must switch to waiting for the user's confirmation rather than reporting a
        // finished install.
        assertTrue(checker.uiState.value.awaitingConfirm)
    }

    @Test
    fun aDownloadNotMatchingTheFeedsSha256IsNotInstalled() = StandInServer().use { server ->
        offer(server, "ab".repeat(32))
        val checker = app.syncScheduler!!
        // The feed's checksum is "ab" repeated 32 times, so the real digest of the APK cannot
        // match it.
        VaultAction(5, UpdateViewModel(app)).a()
        waitFor("the install to end") { checker.updateJob?.isCompleted == true }

        val state = checker.uiState.value
        assertEquals("Downloaded APK did not match the published checksum.", state.lastError)
        // After a rejection the offer stays available for another try and the partial download is
        // deleted.
        assertTrue(!state.installing && state.showOffer && !download.exists())
        assertTrue(app.packageManager.packageInstaller.mySessions.isEmpty())
    }

    @Test
    fun anApkOfAnotherPackageOrSignerIsNotInstalled() = StandInServer().use { server ->
        val checker = app.syncScheduler!!
        // Both cases share one scheduler. offer() runs again in each iteration and resets the
        // archive info, which the next statement then overrides.
        for ((pkg, cert, error) in listOf(
            Triple("com.example.other", "this install's certificate", "APK package com.example.other does not match the update feed."),
            Triple("io.privitra.android", "another certificate", "APK is not signed with this install's certificate."))) {
            // The real checksum is used so that only the package name or the signer fails.
            offer(server, MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) })
            // The APK parser reads the download as another package's, or another signer's.
            shadowOf(app.packageManager).setPackageArchiveInfo(download.absolutePath, PackageInfo().apply {
                packageName = pkg
                longVersionCode = 137
                signingInfo = signedBy(cert.toByteArray())
            })
            VaultAction(5, UpdateViewModel(app)).a()
            waitFor("the install to end") { checker.updateJob?.isCompleted == true && !checker.uiState.value.installing }
            // The first case fails on the package name and the second on the signer, each with its
            // own message.
            assertEquals(error, checker.uiState.value.lastError)
            assertTrue(checker.uiState.value.showOffer && app.packageManager.packageInstaller.mySessions.isEmpty())
        }
    }
}
