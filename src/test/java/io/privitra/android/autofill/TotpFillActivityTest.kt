package io.privitra.android.autofill

import android.app.Activity
import android.content.ClipboardManager
import android.service.autofill.Dataset
import android.view.autofill.AutofillManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.vault.FreshProcess
import app.vault.Rfc6238
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/** F4: a login with a one-time code is offered behind TotpFillActivity, which returns its dataset and copies the code of the moment. */
@RunWith(RobolectricTestRunner::class)
class TotpFillActivityTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun pickingTheGatedLoginFillsItAndCopiesTheCode() {
        val login = AutofillHost.createVaultWithShopLogin(totpSecret = Rfc6238.SECRET)
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)
        val dataset = AutofillHost.fill(service)!!.datasets!!.first { it.authentication != null }
        val opened = shadowOf((dataset.authentication as RoboIntentSender).pendingIntent).savedIntent
        assertEquals(TotpFillActivity::class.java.name, opened.component!!.className)

        // Clear of the last seconds of a period (where the fill copies the next code), so that "now" is one period.
        (30 - System.currentTimeMillis() / 1000 % 30).let { if (it < 6) Thread.sleep(it * 1000L + 1000L) }
        val activity = Robolectric.buildActivity(TotpFillActivity::class.java, opened).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val filled = shadowOf(activity).resultIntent.getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset::class.java)!!
        val values = filled.fieldValues!!.map { it?.textValue?.toString() }
        assertTrue(values.toString(), login.username in values && login.password in values)
        val copied = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(Rfc6238.code(System.currentTimeMillis() / 1000), copied.getItemAt(0).text.toString())
    }
}
