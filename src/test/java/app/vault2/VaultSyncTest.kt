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

/** A2: two phones of one account keep their vaults in step through the relay. */
@RunWith(RobolectricTestRunner::class)
class VaultSyncTest {
    @After
    fun close() {
        OpenVault.close()
        File(RuntimeEnvironment.getApplication().filesDir, "phone-b").deleteRecursively()
    }

    /** A2: a login saved on one phone reaches the other phone on its next sync. */
    @Test
    fun loginSavedOnOnePhoneAppearsOnTheOther() = StandInServer().use { server ->
        val (a, b) = twoPhones(server)
        val id = save(a, null) { login(it, "Synced", "s3cret-horse", 0x1FFFFF and 0x0A.inv()) }
        sync(b)
        assertEquals("s3cret-horse", b.uiState.value.entries.single { it.id == id }.password)
        assertEquals("Synced", b.vaultField.activeEntries().single { it.id == id }.title)
    }

    /** A2: a login both phones changed is merged: the later edit stays, the other is kept as a conflicting copy. */
    @Test
    fun loginChangedOnBothPhonesKeepsBothEdits() = StandInServer().use { server ->
        val (a, b) = twoPhones(server)
        val shared = a.uiState.value.entries.first()
        save(a, shared.id) { login(it, null, "edited on A", 0x1FFFFF and 8.inv()) }
        save(b, shared.id) { login(it, null, "edited on B", 0x1FFFFF and 8.inv()) }
        val entries = b.uiState.value.entries
        assertEquals("edited on B", entries.single { it.id == shared.id }.password)
        assertEquals("edited on A", entries.single { it.title == shared.displayTitle() + " (conflicting copy)" }.password)
        sync(a)
        assertEquals("edited on B", a.uiState.value.entries.single { it.id == shared.id }.password)
    }

    /** Phone A, signed in, synced up; phone B (its own store; the process-wide vault and session anew, as in another process), signed in, holding the account's vault. */
    private fun twoPhones(server: StandInServer): Pair<VaultViewModel, VaultViewModel> {
        server.pointJvmHere()
        val a = OpenVault.viewModel()
        signIn(server, a.syncManager)
        sync(a)
        OpenVault.close()
        val app = RuntimeEnvironment.getApplication()
        val keys = OpenVault.store() // the same host wrappers as phone A's
        val storeB = VaultRepository(File(app.filesDir, "phone-b").apply { mkdirs() }, keys.storage, 1000, keys.client)
        VaultManager::class.java.getDeclaredField("vault").apply { isAccessible = true }.set(null, storeB)
        val b = VaultViewModel(app)
        signIn(server, b.syncManager)
        val secretKey = SecretKeyCodec.formatSecretKey(ByteArray(16) { it.toByte() })
        runBlocking { b.syncManager.unlock(storeB, OpenVault.PASSPHRASE.toCharArray(), secretKey, true) }
        sync(b)
        return a to b
    }

    private fun login(it: LoginEntry, title: String?, password: String, mask: Int) =
        LoginEntry.copy(it, null, title, null, password, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, mask)

    /** The on-demand sync, waited for. */
    private fun sync(vm: VaultViewModel) = whenSynced(vm) { vm.requestSync(SyncMode.Full) }

    /** Saves [change] in [vm]'s editor (a new login when [id] is null); the save asks for a sync, waited for. */
    private fun save(vm: VaultViewModel, id: String?, change: (LoginEntry) -> LoginEntry): String {
        if (id == null) vm.openNew() else vm.loadForEdit(id)
        vm.updateEditing(change)
        val edited = vm.uiState.value.editing!!.id
        whenSynced(vm) { VaultAction(27, vm).a() }
        return edited
    }

    private fun whenSynced(vm: VaultViewModel, start: () -> Unit) {
        val before = vm.syncManager.lastSyncedAt()
        start()
        OpenVault.await(vm) { vm.syncManager.lastSyncedAt() > before && !vm.uiState.value.syncBusy }
        assertEquals(null, vm.uiState.value.error)
    }
}
