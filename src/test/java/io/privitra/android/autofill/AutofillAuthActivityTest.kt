package io.privitra.android.autofill

import android.app.Activity
import android.app.KeyguardManager
import android.service.autofill.FillResponse
import android.view.autofill.AutofillManager
import app.autofill2.VaultManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.vault.FreshProcess
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/**
 * F2: the locked fill's "Unlock PriviTra" opens AutofillAuthActivity; after the passphrase (or, when the vault was opened
 * meanwhile and the phone has a screen lock, after the screen lock it asks for) it answers with the app's login.
 */
@RunWith(RobolectricTestRunner::class)
class AutofillAuthActivityTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun unlockThenFillTheLogin() = fillFromTheSheet(false) { AutofillHost.unlockOnSheet(it, "Fill from Lockbox") }

    @Test
    fun openVaultFillsAfterTheScreenLock() = fillFromTheSheet(true) { AutofillHost.confirmScreenLock(it) }

    private fun fillFromTheSheet(openedMeanwhile: Boolean, answer: (Activity) -> Unit) {
        val login = AutofillHost.createVaultWithShopLogin()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)
        VaultManager.getVault(app).lockNow()
        val locked = AutofillHost.fill(service)!!
        // What the system adds when it starts the authentication: the screen and the response's client state.
        val intent = shadowOf((locked.authentication as RoboIntentSender).pendingIntent).savedIntent
            .putExtra(AutofillManager.EXTRA_ASSIST_STRUCTURE, AutofillHost.signInStructure())
            .putExtra(AutofillManager.EXTRA_CLIENT_STATE, locked.clientState)
        assertEquals(AutofillAuthActivity::class.java.name, intent.component!!.className)
        if (openedMeanwhile) {
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            VaultManager.unlockVault(app, AutofillHost.PASSPHRASE.toCharArray(), false) // the user opened the app
        }

        val activity = Robolectric.buildActivity(AutofillAuthActivity::class.java, intent).setup().get()
        answer(activity)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val response = shadowOf(activity).resultIntent
            .getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, FillResponse::class.java)!!
        val values = response.datasets!!.flatMap { it.fieldValues.orEmpty() }.mapNotNull { it?.textValue?.toString() }
        assertTrue(values.toString(), login.password in values)
    }
}
