package io.privitra.android.autofill

import android.app.Activity
import android.service.autofill.FillResponse
import android.view.autofill.AutofillManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.autofill2.VaultManager
import io.privitra.android.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/** F2: the locked fill's "Unlock PriviTra" opens AutofillAuthActivity; after the passphrase it answers with the app's login. */
@RunWith(RobolectricTestRunner::class)
class AutofillAuthActivityTest {
    @Test
    fun unlockThenFillTheLogin() {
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

        val activity = Robolectric.buildActivity(AutofillAuthActivity::class.java, intent).setup().get()
        ComposeProbe.settle()
        ComposeProbe.allNodes(ComposeProbe.root(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(AutofillHost.PASSPHRASE))
        ComposeProbe.settle()
        
        ComposeProbe.click(activity, "Fill from Lockbox")
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && !activity.isFinishing) {
            Thread.sleep(20) // real time for the unlock off the main thread
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val response = shadowOf(activity).resultIntent
            .getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, FillResponse::class.java)!!
        val values = response.datasets!!.flatMap { it.fieldValues.orEmpty() }.mapNotNull { it?.textValue?.toString() }
        assertTrue(values.toString(), login.password in values)
    }
}
