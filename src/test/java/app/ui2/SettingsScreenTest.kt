package app.ui2

import app.vault.FreshProcess
import app.vault2.IdleLock
import app.vault2.OpenVault
import app.vault2.VaultViewModel
import io.privitra.android.ComposeProbe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V18: Settings finds its pages by their keywords, and a switch and a page's choice are kept where the app reads them. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @After
    fun fresh() = FreshProcess.forgetVault()

    @Test
    fun searchSwitchAndLockChoice() {
        keystore.AndroidKeyStoreProvider.install()
        OpenVault.viewModel()
        val app = RuntimeEnvironment.getApplication()
        val activity = OpenVault.mainActivity()
        ComposeProbe.tap("Settings")

        // "kdbx" is in the import and export pages' keywords, not in their titles.
        ComposeProbe.setText(activity, "Search settings", "kdbx")
        val found = ComposeProbe.screenTexts()
        assertTrue(found.toString(), "Import passwords" in found && "Export passwords" in found && "Breach check" !in found)
        ComposeProbe.tap("Import passwords")
        ComposeProbe.waitFor("Choose a file to import")
        ComposeProbe.tap("Back")
        ComposeProbe.setText(activity, "Search settings", "")

        val prefs = app.getSharedPreferences("new_login", 0)
        assertTrue(prefs.getBoolean("usual_username", true))
        ComposeProbe.tap("Fill in my usual username")
        assertFalse(prefs.getBoolean("usual_username", true))

        ComposeProbe.tap("Lock after leaving")
        ComposeProbe.tap("1 hour")
        assertEquals("ONE_HOUR", app.getSharedPreferences("vault_lock", 0).getString("lock_after", null))
        ComposeProbe.tap("Back")
        assertTrue("1 hour" in ComposeProbe.screenTexts())
        // The app opened again: the page marks the kept choice.
        assertEquals(IdleLock.ONE_HOUR, VaultViewModel(app).uiState.value.idleLock)
    }
}
