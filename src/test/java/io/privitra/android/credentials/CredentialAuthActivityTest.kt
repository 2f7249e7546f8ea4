package io.privitra.android.credentials

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.credentials.CreatePasswordRequest
import app.autofill2.VaultManager
import io.privitra.android.ComposeProbe
import io.privitra.android.autofill.AutofillHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F8: Credential Manager's "save this password" for an app: the sheet asks for the passphrase, then the login is stored. */
@RunWith(RobolectricTestRunner::class)
class CredentialAuthActivityTest {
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
        ComposeProbe.settle()
        val field = ComposeProbe.allNodes(ComposeProbe.root(activity))
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(AutofillHost.PASSPHRASE))
        ComposeProbe.settle()
        ComposeProbe.click(activity, "Save to Lockbox")
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20) // real time for the work off the main thread; the main looper's clock stays (the auto-lock timer)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent.extras!!.get("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE"))
        val stored = VaultManager.loadEntries(app).single { it.username == "lin@example.com" }
        assertEquals("Cm-pass-5521", stored.password)
    }
}
