package io.privitra.android.autofill

import android.app.Activity
import android.content.ClipboardManager
import android.service.autofill.Dataset
import android.view.autofill.AutofillManager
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

/** F4: a login with a one-time code is offered behind TotpFillActivity, which returns its dataset and copies the code. */
@RunWith(RobolectricTestRunner::class)
class TotpFillActivityTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun pickingTheGatedLoginFillsItAndCopiesTheCode() {
        val login = AutofillHost.createVaultWithShopLogin(totpSecret = "JBSWY3DPEHPK3PXP")
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)
        val dataset = AutofillHost.fill(service)!!.datasets!!.first { it.authentication != null }
        val opened = shadowOf((dataset.authentication as RoboIntentSender).pendingIntent).savedIntent
        assertEquals(TotpFillActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(TotpFillActivity::class.java, opened).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val filled = shadowOf(activity).resultIntent.getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset::class.java)!!
        val values = filled.fieldValues!!.map { it?.textValue?.toString() }
        assertTrue(values.toString(), login.username in values && login.password in values)
        val copied = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertTrue(Regex("\\d{6}").matches(copied.getItemAt(0).text))
    }
}
