package io.privitra.android.credentials

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.credentials.CreatePasswordRequest
import app.autofill2.VaultManager
import io.privitra.android.autofill.AutofillHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.vault.FreshProcess
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F8: Credential Manager's "save this password" for an app: the sheet asks for the passphrase, then the login is stored. */
@RunWith(RobolectricTestRunner::class)
class CredentialAuthActivityTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun createPasswordUnlocksAndSaves() {
        AutofillHost.createVaultWithShopLogin()
        val app = RuntimeEnvironment.getApplication()
        VaultManager.getVault(app).lockNow()

        val signer = Signature(ByteArray(64) { 7 })
        val caller = android.service.credentials.CallingAppInfo(
            AutofillHost.SHOP, SigningInfo(2, listOf(signer), emptyList(), listOf(signer)),
        )
        val create = CreatePasswordRequest("lin@example.com", "Cm-pass-5521")
        val intent = Intent(app, CredentialAuthActivity::class.java)
            .putExtra("io.privitra.android.credentials.MODE", "create")
            .putExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
                android.service.credentials.CreateCredentialRequest(caller, create.type, create.credentialData),
            )
        val activity = Robolectric.buildActivity(CredentialAuthActivity::class.java, intent).setup().get()
        AutofillHost.unlockOnSheet(activity, "Save to Lockbox")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent.extras!!.get("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE"))
        val stored = VaultManager.loadEntries(app).single { it.username == "lin@example.com" }
        assertEquals("Cm-pass-5521", stored.password)
    }
}
