package app.vault2

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.sync.PasswordsClient
import app.sync.SetState
import app.sync.SyncCipherItem
import app.sync.SyncHelper
import app.sync.unlock
import app.vault.LoginEntry
import app.vault.SecretKeyCodec
import app.vault.VaultRepository
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** A2: two phones of one account keep their vaults in step through the relay. */
@RunWith(RobolectricTestRunner::class)
class VaultSyncTest {
    private var main: ActivityController<MainActivity>? = null

    @Before @After
    fun fresh() = OpenVault.reset(main)

    /** At the unlock the other phone's new login comes down and this phone's edit goes up (an expired token renewed once). */
    @Test
    fun changesGoBothWaysThroughTheRelay() = StandInServer().use { server ->
        val (other, client) = accountVault(server)
        val here = holdAccountVault()
        val github = here.activeEntries().single { it.title == "GitHub" }
        runBlocking { here.saveItem(login(github, github.id, "GitHub", "monalisa"), github) }
        here.lockNow()
        runBlocking { other.saveItem(login(github, "added-elsewhere", "Added elsewhere", "ana"), null) }
        client.push(other.cipherItems().filter { it.id == "added-elsewhere" })
        server.expireAccessTokens()

        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("Unlock")
        ComposeProbe.type("Password", OpenVault.PASSPHRASE)
        ComposeProbe.tap("Unlock")
        ComposeProbe.waitUntil { here.lastSynced() }
        assertEquals("ana", here.activeEntries().single { it.id == "added-elsewhere" }.username)
        assertEquals(2, server.relay.account(server.userId).entries[github.id]!!.rev)
    }

    /** A2: a login both phones changed is merged: this phone's edit stays, the other's is kept as a conflicting copy. */
    @Test
    fun loginChangedOnBothPhonesKeepsBothEdits() = StandInServer().use { server ->
        val (other, client) = accountVault(server)
        val here = holdAccountVault()
        val github = here.activeEntries().single { it.title == "GitHub" }
        runBlocking { here.saveItem(login(github, github.id, "GitHub", "edited on B"), github) }
        here.lockNow()
        runBlocking { other.saveItem(login(github, github.id, "GitHub", "edited on A"), github) }
        client.update(other.cipherItems().single { it.id == github.id }, 1L)

        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("Unlock")
        ComposeProbe.type("Password", OpenVault.PASSPHRASE)
        ComposeProbe.tap("Unlock")
        ComposeProbe.waitUntil { here.lastSynced() }
        val logins = here.activeEntries().map { it.title to it.username }
        assertTrue(logins.containsAll(listOf("GitHub" to "edited on A", "GitHub (conflicting copy)" to "edited on B")))
        assertEquals(2, server.relay.account(server.userId).entries[github.id]!!.rev)
    }

    /** A login moved to the recycle bin and restored goes up each time with the delta sync the change asks for. */
    @Test
    fun loginBinnedAndRestoredGoesUp() = StandInServer().use { server ->
        accountVault(server)
        val here = holdAccountVault()
        val relay = server.relay.account(server.userId).entries
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("GitHub")
        ComposeProbe.tap("More")
        ComposeProbe.tap("Move to bin")
        ComposeProbe.waitUntil { here.deletedEntries().isNotEmpty() }
        val binned = here.deletedEntries().single().id
        ComposeProbe.waitUntil { relay[binned]!!.rev == 2 }
        ComposeProbe.tap("Recycle bin")
        ComposeProbe.tap("Restore")
        ComposeProbe.waitFor("The recycle bin is empty.")
        ComposeProbe.waitUntil { relay[binned]!!.rev == 3 }
    }

    /** V17: a file added to a login here goes up with the upload job (run as the system runs it) and opens on the other phone. */
    @Test
    fun fileAddedHereOpensOnTheOtherPhone() = StandInServer().use { server ->
        accountVault(server)
        val here = holdAccountVault()
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "notes.txt").apply { writeText("the door code is 4242") }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("GitHub")
        ComposeProbe.tap("GitHub")
        ComposeProbe.tap("Add files")
        val screen = shadowOf(main!!.get())
        screen.receiveResult(screen.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        ComposeProbe.waitFor("notes.txt")
        ComposeProbe.tap("Save")
        val github = here.activeEntries().single { it.title == "GitHub" }.id
        ComposeProbe.waitUntil { server.relay.account(server.userId).entries[github]!!.rev == 2 }

        val pending = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(437001)!!
        @Suppress("UNCHECKED_CAST")
        val job = Robolectric.buildService(Class.forName(pending.service.className) as Class<JobService>).create().get()
        job.onStartJob(JobParameters::class.java.constructors.single { it.parameterCount == 13 }
            .newInstance(null, null, pending.id, pending.extras, Bundle(), null, 0, false, false, false, null, null, null) as JobParameters)
        ComposeProbe.waitUntil { shadowOf(job).isJobFinished }
        assertNotNull(server.relay.account(server.userId).files.values.single().committedAt)

        main!!.pause().stop().destroy()
        holdAccountVault(File(app.filesDir, "phone-b"))
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("GitHub")
        ComposeProbe.tap("GitHub")
        ComposeProbe.tap("notes.txt")
        ComposeProbe.waitFor("the door code is 4242")
    }
}

/** The Secret Key of the account's vault (the emergency kit's). */
internal val SECRET_KEY = ByteArray(16) { (it * 7).toByte() }

/** The account's vault, made on the other phone (its store) and uploaded by its signed-in session; that phone and its relay client. */
internal fun accountVault(server: StandInServer): Pair<VaultRepository, PasswordsClient> {
    server.pointJvmHere()
    val app = RuntimeEnvironment.getApplication()
    val other = OpenVault.store(File(app.filesDir, "phone-a"))
    runBlocking { other.initializeVault(OpenVault.PASSPHRASE.toCharArray(), SECRET_KEY) }
    val (client, _) = signIn(server, SyncHelper.session(app, other.storage))
    client.putKeyring(runBlocking { other.getPrimary() }.keyring, null, SetState.KEEP)
    client.push(other.cipherItems())
    return other to client
}

/** This phone (the app's files, or [dir]) holding the account's vault, unlocked, as the app's store. */
internal fun holdAccountVault(dir: File = RuntimeEnvironment.getApplication().filesDir): VaultRepository {
    val store = OpenVault.store(dir)
    val session = SyncHelper.session(RuntimeEnvironment.getApplication(), store.storage)
    runBlocking { session.unlock(store, OpenVault.PASSPHRASE.toCharArray(), SecretKeyCodec.formatSecretKey(SECRET_KEY), true) }
    OpenVault.install(store)
    return store
}

/** Whether this phone's account session finished a sync pass. */
internal fun VaultRepository.lastSynced() = SyncHelper.session(RuntimeEnvironment.getApplication(), storage).lastSyncedAt() > 0

@Suppress("UNCHECKED_CAST")
internal fun VaultRepository.cipherItems() = runBlocking { getPrimary() }.items as List<SyncCipherItem>

internal fun PasswordsClient.push(items: List<SyncCipherItem>) = runBlocking { createBatched(items, { _, fresh -> fresh }, { _, _, _ -> }) }

/** [base] with another id, title and username (mask bits 1, 2 and 4 cleared). */
internal fun login(base: LoginEntry, id: String, title: String, username: String) =
    LoginEntry.copy(base, id, title, username, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 0x1FFFFF and 7.inv())
