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

/** F5: the fill's "New login" entry opens NewLoginFromFillActivity, which hands the app's name on to MainActivity's editor; the login saved there is offered at the next fill. */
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

        // MainActivity, over the open vault, opens the login editor filled in for the app; saved, the next fill offers it.
        FreshProcess.forgetViewModelFactory()
        val editor = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        ComposeProbe.waitFor("New login")
        ComposeProbe.setText(editor, "USERNAME", "grace@example.com")
        ComposeProbe.setText(editor, "PASSWORD", "n3w-Shop-pass")
        ComposeProbe.tap("Save")
        ComposeProbe.waitUntil { "New login" !in ComposeProbe.screenTexts() }
        val offered = AutofillHost.fill(service)!!.datasets!!.flatMap { it.fieldValues.orEmpty() }.map { it?.textValue?.toString() }
        assertTrue(offered.toString(), "grace@example.com" in offered && "n3w-Shop-pass" in offered)
    }
}
