package app.vault2

import android.content.Intent
import app.vault.FreshProcess
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** V14: a recovery code made on the Settings page is offered on the unlock screen and opens the vault under a new passphrase. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // the list's rows all on screen
class RecoveryCodeTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun codeMadeInSettingsOpensTheVault() {
        FreshProcess.restartUiDispatcher()
        val store = OpenVault.viewModel().vaultField
        val app = RuntimeEnvironment.getApplication()
        val settings = Intent(app, MainActivity::class.java).putExtra("io.privitra.android.extra.OPEN_SETTINGS", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, settings).setup().get()
        ComposeProbe.tap("Recovery code")
        ComposeProbe.tap("Create a recovery code")
        val code = ComposeProbe.screenTexts().single { it.matches(Regex("DKRC(-[0-9A-Z]{4}){7}")) }
        ComposeProbe.tap("I have saved it")
        // A typo (the checksum fails) is caught; the right code then turns it on and the typo's error goes.
        val typo = "That code has a typo. Check it against the one you saved."
        ComposeProbe.setText(activity, "Recovery code", code.dropLast(1) + if (code.last() == 'A') 'B' else 'A')
        ComposeProbe.tap("Turn on")
        ComposeProbe.waitFor(typo)
        ComposeProbe.setText(activity, "Recovery code", code)
        ComposeProbe.tap("Turn on")
        ComposeProbe.waitFor("This vault has a recovery code.")
        assertFalse(typo in ComposeProbe.screenTexts())
        assertTrue(JSONObject(store.storeFile().readText()).optString("wrapped_recovery").isNotEmpty())

        ComposeProbe.tap("Back")
        activity.onBackPressedDispatcher.onBackPressed() // the phone's back: Settings to the list
        ComposeProbe.settle()
        ComposeProbe.tap("Lock vault")
        ComposeProbe.tap("Forgot your passphrase? Use a recovery code.")
        val next = "a brand new passphrase"
        ComposeProbe.setText(activity, "Recovery code", code)
        ComposeProbe.setText(activity, "New passphrase", next)
        ComposeProbe.setText(activity, "Repeat new passphrase", next)
        ComposeProbe.tap("Open vault")
        ComposeProbe.waitFor("Brightmoor")
        assertEquals(3, runBlocking { OpenVault.store().unlock(next.toCharArray(), null, null) }.size)
    }
}
