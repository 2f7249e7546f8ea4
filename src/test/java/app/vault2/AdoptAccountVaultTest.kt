package app.vault2

import android.os.Looper
import app.autofill.VaultAction
import app.credential.CredentialProvider
import app.recovery.KeystoreRsaWrapper
import app.sync.AccountSession
import app.sync.SetState
import app.sync.SyncCipherItem
import app.vault.CallbackRouter
import app.vault.SecretKeyCodec
import app.vault.VaultRepository
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A3: setup's "Restore my vault" replaces the phone's vault with the account's, opened with its passphrase and Secret Key. */
@RunWith(RobolectricTestRunner::class)
class AdoptAccountVaultTest {
    private lateinit var vm: VaultViewModel

    @After
    fun forgetVault() = vm.vaultField.run { lockNow(); storeFile().delete(); deviceKeyFile().delete(); Unit }

    @After
    fun signOut() { vm.syncManager.sessionFile().delete() } // the process keeps one account session

    @Test
    fun restoreReplacesTheLocalVaultWithTheAccounts() = StandInServer().use { server ->
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        val app = RuntimeEnvironment.getApplication()
        vm = VaultViewModel(app)
        forgetVault()

        // The account's vault, made on another phone and uploaded to the relay.
        val passphrase = "correct horse battery"
        val secretKey = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val other = VaultRepository(File(app.filesDir, "other-phone").apply { mkdirs() }, CredentialProvider(13), 600_000, KeystoreRsaWrapper())
        val created = runBlocking { other.initializeVault(passphrase.toCharArray(), secretKey) }
        val bundle = runBlocking { other.getPrimary() }
        val (client, _) = signIn(server, vm.syncManager)
        client.putKeyring(bundle.keyring, null, SetState.KEEP)
        @Suppress("UNCHECKED_CAST")
        runBlocking { client.createBatched(bundle.items as List<SyncCipherItem>, { _, fresh -> fresh }, { _, _, _ -> }) }

        // This phone had a vault of its own (its sample logins only).
        val store = vm.vaultField
        runBlocking { store.initializeVault("this phone's own vault".toCharArray(), ByteArray(16)) }
        vm.lockVault(null, false)

        // This phone: setup, "Restore my vault", the passphrase and the emergency kit's Secret Key.
        CallbackRouter(14, vm).invoke(true)
        CallbackRouter(22, vm).invoke(passphrase)
        CallbackRouter(28, vm).invoke(SecretKeyCodec.formatSecretKey(secretKey))
        VaultAction(8, vm).invoke()
        settle { vm.uiState.value.screen == Screen.List || vm.uiState.value.error != null }
        // The phone's own logins would be lost: nothing is replaced until the user agrees to drop them.
        assertEquals(3, vm.uiState.value.adoptWouldDrop)
        assertNotEquals(bundle.keyring.dekId, store.readHeader()!!.dekId)
        VaultAction(4, vm).invoke()
        settle { vm.uiState.value.screen == Screen.List }
        assertEquals(null, vm.uiState.value.error)
        assertEquals(Screen.List, vm.uiState.value.screen)
        assertTrue(store.storeFile().exists())
        assertEquals(created.map { it.id }.toSet(), store.activeEntries().map { it.id }.toSet())

        // The adopted vault is this phone's own now: it opens again with the account's passphrase.
        vm.lockVault(null, false)
        assertFalse(store.isUnlocked)
        assertEquals(created.size, runBlocking { vm.unlockVault(passphrase, null, null) }.size)
    }

    private fun settle(done: () -> Boolean) =
        repeat(600) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
}

/** The account sign-in (A1) as the app's OAuth callback completes it. */
internal fun signIn(server: StandInServer, session: AccountSession, scope: String = "passwords:write delete") = run {
    val origin = session.getBaseUrl()
    val redirect = "brightnote://oauth/callback"
    val b64 = Base64.getUrlEncoder().withoutPadding()
    val verifier = b64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
    val challenge = b64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
    val callback = server.authorize("$origin/oauth/authorize?" + AccountSession.formEncode(linkedMapOf(
        "response_type" to "code", "client_id" to "brightnote-android", "redirect_uri" to redirect,
        "scope" to scope, "state" to "s1", "code_challenge" to challenge, "code_challenge_method" to "S256")))
    val code = Regex("code=([^&]+)").find(callback)!!.groupValues[1]
    val form = linkedMapOf("grant_type" to "authorization_code", "client_id" to "brightnote-android", "code" to code,
        "redirect_uri" to redirect, "code_verifier" to verifier)
    session.storeEntry(origin, "brightnote-android", redirect, session.exchange(origin, form), null, 0L)
    session.openStore(origin)
}
