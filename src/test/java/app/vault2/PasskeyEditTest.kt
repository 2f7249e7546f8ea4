package app.vault2

import app.vault.PasskeyEntry
import io.privitra.android.ComposeProbe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** V9: a stored passkey's label and notes edited on its screen are saved in the vault. */
@RunWith(RobolectricTestRunner::class)
class PasskeyEditTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun labelsSaved() {
        val store = OpenVault.viewModel().vaultField
        val now = System.currentTimeMillis()
        // Stored as the credential provider stores a new passkey.
        runBlocking {
            store.savePasskey(PasskeyEntry("pk-1", "example.com", "Y3JlZA", "dXNlcg", "me@example.com", "Me", "a2V5", -7,
                "example.com", "", "", false, "", 1, 0, now, 0L, 0L, null, now))
        }
        val activity = OpenVault.mainActivity()
        ComposeProbe.setText(activity, "Search", "me@example.com")
        ComposeProbe.tap("example.com") // the passkey's row
        ComposeProbe.tap("Edit passkey")
        ComposeProbe.setText(activity, "example.com", "Work account") // its label
        ComposeProbe.setText(activity, "NOTES", "for the office")
        ComposeProbe.tap("Save")
        ComposeProbe.waitUntil { "Save" !in ComposeProbe.screenTexts() } // the passkey's screen again
        assertTrue(ComposeProbe.screenTexts().toString(), "for the office" in ComposeProbe.screenTexts())

        val stored = runBlocking { OpenVault.reopened().loadAllPages() }.single { it.id == "pk-1" }
        assertEquals("Work account", stored.title)
        assertEquals("for the office", stored.notes)
        assertEquals("a2V5", stored.privateKey)
    }
}
