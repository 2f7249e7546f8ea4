package io.privitra.android.credentials

import android.app.PendingIntent
import android.os.Bundle
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.PasswordCredentialEntry
import androidx.credentials.provider.PublicKeyCredentialEntry
import app.autofill2.VaultManager
import app.vault.FreshProcess
import app.vault.PasskeyEntry
import io.privitra.android.autofill.AutofillHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * F7: a get request while the vault is locked (a fresh install: no vault yet) is answered with one unlock action; while
 * it is open, with an entry per saved login and passkey for the caller, each opening CredentialAuthActivity on it.
 */
@RunWith(RobolectricTestRunner::class)
class PriviTraCredentialServiceTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    private val password = BeginGetPasswordOption(emptySet(), Bundle(), "password-option")

    /** The mode and the entry id the sheet [pendingIntent] opens gets. */
    private fun opens(pendingIntent: PendingIntent) = shadowOf(pendingIntent).savedIntent.let {
        assertEquals(CredentialAuthActivity::class.java.name, it.component!!.className)
        it.getStringExtra("io.privitra.android.credentials.MODE") to it.getStringExtra("io.privitra.android.credentials.ENTRY_ID")
    }

    @Test
    fun lockedVaultAnswersWithAnUnlockAction() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service (the vault's key wrappers)
        val response = AutofillHost.beginGet(password)

        assertTrue(response.credentialEntries.isEmpty())
        val unlock = response.authenticationActions.single()
        assertEquals("Unlock PriviTra", unlock.title.toString())
        assertEquals("unlock" to null, opens(unlock.pendingIntent))
    }

    @Test
    fun openVaultAnswersWithTheLoginsAndPasskeys() {
        val login = AutofillHost.createVaultWithShopLogin()
        val passkey = runBlocking {
            VaultManager.getVault(RuntimeEnvironment.getApplication()).savePasskey(PasskeyEntry("shop-passkey", "shop.example",
                "Y3JlZC0x", "dXNlci0x", "ada@example.com", "Ada", "cHJpdmF0ZQ", -7, "Shop", "", "", false, "", 0, 1, 1L, 1L, 0L, null, 1L))!!
        }
        val response = AutofillHost.beginGet(password,
            BeginGetPublicKeyCredentialOption(Bundle(), "passkey-option", """{"rpId":"shop.example","challenge":"Y2hhbGxlbmdl"}"""))

        val (loginEntry, passkeyEntry) = response.credentialEntries
        assertEquals(login.username, (loginEntry as PasswordCredentialEntry).username.toString())
        assertEquals("get" to login.id, opens(loginEntry.pendingIntent))
        assertEquals("ada@example.com", (passkeyEntry as PublicKeyCredentialEntry).username.toString())
        assertEquals("passkey" to passkey.id, opens(passkeyEntry.pendingIntent))
    }
}
