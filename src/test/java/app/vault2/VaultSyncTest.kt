package app.vault2

import app.autofill.VaultAction
import app.autofill2.VaultManager
import app.sync.SyncMode
import app.sync.unlock
import app.vault.LoginEntry
import app.vault.SecretKeyCodec
import app.vault.VaultRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** A2: a login saved on one phone reaches the other phone of the account through the relay on its next sync. */
@RunWith(RobolectricTestRunner::class)
class VaultSyncTest {
    @After
    fun close() {
        OpenVault.close()
        File(RuntimeEnvironment.getApplication().filesDir, "phone-b").deleteRecursively()
    }

    @Test
    fun loginSavedOnOnePhoneAppearsOnTheOther() = StandInServer().use { server ->
        server.pointJvmHere()
        // Phone A: its vault, signed in; the first sync puts the keyring and its logins up.
        val a = OpenVault.viewModel()
        signIn(server, a.syncManager)
        a.requestSync(SyncMode.Full)
        OpenVault.await(a) { a.uiState.value.syncStatus != null || a.uiState.value.error != null }
        assertEquals("Vault synced.", a.uiState.value.syncStatus)

        // Phone B (its own store; the process-wide vault and account session start anew, as in another process):
        // signed in to the account, it takes the account's vault.
        OpenVault.close()
        val app = RuntimeEnvironment.getApplication()
        val keys = OpenVault.store() // the same host wrappers as phone A's
        val storeB = VaultRepository(File(app.filesDir, "phone-b").apply { mkdirs() }, keys.storage, 1000, keys.client)
        VaultManager::class.java.getDeclaredField("vault").apply { isAccessible = true }.set(null, storeB)
        val b = VaultViewModel(app)
        signIn(server, b.syncManager)
        val secretKey = SecretKeyCodec.formatSecretKey(ByteArray(16) { it.toByte() })
        runBlocking { b.syncManager.unlock(storeB, OpenVault.PASSPHRASE.toCharArray(), secretKey, true) }

        // Phone A saves a new login (its save asks for a sync).
        a.openNew()
        a.updateEditing {
            LoginEntry.copy(it, null, "Synced", "me@example.com", "s3cret-horse", null, null, null, null,
                false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 0x1FFFFF and 0x0E.inv())
        }
        val id = a.uiState.value.editing!!.id
        val synced = a.syncManager.lastSyncedAt()
        VaultAction(27, a).a()
        OpenVault.await(a) { a.syncManager.lastSyncedAt() > synced }

        // Phone B syncs on demand and has it.
        b.requestSync(SyncMode.Full)
        OpenVault.await(b) { b.uiState.value.entries.any { it.id == id } || b.uiState.value.error != null }
        assertEquals(null, b.uiState.value.error)
        assertEquals("s3cret-horse", b.uiState.value.entries.single { it.id == id }.password)
        assertEquals("Synced", storeB.activeEntries().single { it.id == id }.title)
    }
}
