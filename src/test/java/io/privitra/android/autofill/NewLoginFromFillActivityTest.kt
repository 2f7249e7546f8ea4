package io.privitra.android.autofill

import android.app.Activity
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.vault.FreshProcess
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/** F5: the fill's "New login" entry opens NewLoginFromFillActivity, which hands the app's name on to MainActivity's editor. */
@RunWith(RobolectricTestRunner::class)
class NewLoginFromFillActivityTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun newLoginEntryOpensMainActivityWithTheTarget() {
        AutofillHost.createVaultWithShopLogin()
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)
        val opened = AutofillHost.fill(service)!!.datasets!!.mapNotNull { it.authentication as RoboIntentSender? }
            .map { shadowOf(it.pendingIntent).savedIntent }
            .single { it.component!!.className == NewLoginFromFillActivity::class.java.name }

        val activity = Robolectric.buildActivity(NewLoginFromFillActivity::class.java, opened).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(AutofillHost.SHOP, main.getStringExtra("io.privitra.android.extra.NEW_LOGIN_TITLE"))

        // MainActivity, over the open vault, shows the login editor filled in for the app.
        FreshProcess.forgetViewModelFactory()
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        ComposeProbe.settle()
        assertTrue(ComposeProbe.screenTexts().toString(), ComposeProbe.screenTexts().containsAll(listOf("New login", AutofillHost.SHOP)))
    }
}
