/*
 * Drives CredentialAuthActivity through the intents carried by the provider's own entries, once to
 * save a password and once to fetch one. Each test builds a vault holding a shop login with
 * AutofillHost, asks the service for its offer, and wraps the entry's pending intent with a
 * framework request extra using AutofillHost.picked. It then starts the activity on that intent
 * and reads the outcome from the activity's result intent and the vault. The After hook forgets
 * the vault, so the next test starts with none held.
 */
package io.privitra.android.credentials

import android.app.Activity
import android.app.KeyguardManager
import android.credentials.CredentialOption
import android.os.Bundle
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.provider.BeginCreatePasswordCredentialRequest
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.PasswordCredentialEntry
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

/**
 * F8, started from the entry the provider service offers, as Credential Manager starts it: "save this password" for an
 * app asks for the passphrase, then stores the login; with the vault open and a screen lock, the login's sign-in entry
 * asks for the screen lock by itself, then returns the password.
 */
@RunWith(RobolectricTestRunner::class)
class CredentialAuthActivityTest {
    /**
     * Runs after every test, so a vault opened here is not still held when the next test builds
     * its own.
     */
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun createPasswordUnlocksAndSaves() {
        AutofillHost.createVaultWithShopLogin()
        // Locking right after creating the vault makes the save sheet ask for the passphrase
        // instead of saving at once.
        VaultManager.getVault(app).lockNow()

        // The save offer must hold exactly one create entry, or single() throws; beginCreate
        // supplies the calling-app info the request builder takes.
        val entry = AutofillHost.beginCreate { BeginCreatePasswordCredentialRequest(it, Bundle()) }.createEntries.single()
        val create = CreatePasswordRequest("lin@example.com", "Cm-pass-5521")
        // The framework CreateCredentialRequest is built from the Jetpack request's type and data
        // and placed under the extra key Credential Manager uses.
        val intent = AutofillHost.picked(entry.pendingIntent, "android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
            android.service.credentials.CreateCredentialRequest(AutofillHost.caller(), create.type, create.credentialData))
        val activity = Robolectric.buildActivity(CredentialAuthActivity::class.java, intent).setup().get()
        // unlockOnSheet enters the passphrase and presses the button with this label; the login is
        // saved only after that.
        AutofillHost.unlockOnSheet(activity, "Save to Lockbox")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Only the presence of the framework create response is checked, not its contents.
        assertNotNull(shadowOf(activity).resultIntent.extras!!.get("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE"))
        // single with a filter fails if the username is missing or was stored twice.
        val stored = VaultManager.loadEntries(app).single { it.username == "lin@example.com" }
        assertEquals("Cm-pass-5521", stored.password)
    }

    @Test
    fun openVaultSignsInAfterTheScreenLock() {
        // The vault is left open here, and the returned login's password is the answer expected at
        // the end.
        val login = AutofillHost.createVaultWithShopLogin()
        // With a secure device, the open vault's sign-in asks for the screen lock instead of the
        // passphrase.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)

        val entry = AutofillHost.beginGet(BeginGetPasswordOption(emptySet(), Bundle(), "password")).credentialEntries.single()
        // The Jetpack option becomes the framework CredentialOption that the framework
        // GetCredentialRequest takes.
        val option = GetPasswordOption().let { CredentialOption.Builder(it.type, it.requestData, it.candidateQueryData).build() }
        val intent = AutofillHost.picked((entry as PasswordCredentialEntry).pendingIntent,
            "android.service.credentials.extra.GET_CREDENTIAL_REQUEST",
            android.service.credentials.GetCredentialRequest(AutofillHost.caller(), listOf(option)))
        val activity = Robolectric.buildActivity(CredentialAuthActivity::class.java, intent).setup().get()
        // Only the keyguard prompt is answered; no passphrase is entered in this test.
        AutofillHost.confirmScreenLock(activity)

        assertTrue(activity.isFinishing)
        val answer = shadowOf(activity).resultIntent.extras!!.get("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE")
        // The password comes back in the credential's data bundle under the Jetpack password key.
        assertEquals(login.password, (answer as android.credentials.GetCredentialResponse).credential.data
            .getString("androidx.credentials.BUNDLE_KEY_PASSWORD"))
    }
}
