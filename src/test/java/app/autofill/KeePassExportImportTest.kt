package app.autofill

import android.content.Intent
import app.vault.FreshProcess
import app.vault2.OpenVault
import io.privitra.android.ComposeProbe
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** V12 then V11: the Export page's KeePass file opens again from the Import page with its passphrase, and not with another; the list shows the import at once. */
@RunWith(RobolectricTestRunner::class)
class KeePassExportImportTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun exportedDatabaseOpensAgainWithItsPassphrase() {
        keystore.AndroidKeyStoreProvider.install()
        val entries = OpenVault.viewModel().uiState.value.entries
        val samples = entries.map { it.title }
        val kept = entries.first()
        val activity = OpenVault.mainActivity()
        val store = activity.viewModel.vaultField

        // V12: the file's passphrase twice, then where to save it.
        ComposeProbe.tap("Settings")
        ComposeProbe.tap("Export passwords")
        ComposeProbe.setText(activity, "Passphrase for the exported file", "export passphrase 42")
        ComposeProbe.setText(activity, "Repeat passphrase", "export passphrase 42")
        ComposeProbe.tap("Choose where to save")
        val file = File(activity.cacheDir, "export.kdbx")
        ComposeProbe.pick(activity, Intent.ACTION_CREATE_DOCUMENT, file)
        ComposeProbe.waitUntil { file.length() > 0 && !activity.viewModel.uiState.value.busy }
        assertTrue(!String(file.readBytes(), Charsets.ISO_8859_1).contains(kept.password))
        ComposeProbe.tap("Back")

        // V11: a login binned after the export; the file picked on the Import page opens the KeePass panel.
        runBlocking { store.deleteCredential(kept.id) }
        ComposeProbe.tap("Import passwords")
        ComposeProbe.tap("Choose a file to import")
        ComposeProbe.pick(activity, Intent.ACTION_OPEN_DOCUMENT, file)
        ComposeProbe.waitFor("KeePass database passphrase")

        // The wrong passphrase: the panel says so.
        ComposeProbe.setText(activity, "KeePass database passphrase", "not the passphrase")
        ComposeProbe.tap("Import")
        ComposeProbe.waitFor("This passphrase does not open the KeePass file. If the database also uses a key file, add it.")
        assertTrue(store.activeEntries().none { it.title == kept.title })

        // Its passphrase: the binned login comes back from the file.
        ComposeProbe.setText(activity, "KeePass database passphrase", "export passphrase 42")
        ComposeProbe.tap("Import")
        ComposeProbe.waitUntil { ComposeProbe.screenTexts().any { it.contains("1 came back out of the recycle bin.") } }
        val back = store.activeEntries().single { it.title == kept.title }
        assertEquals(kept.username, back.username)
        assertEquals(kept.password, back.password)

        // The list shows the store's logins at once (the sample logins the import removed are gone), and the
        // Import page opens fresh, not on the imported file's panel.
        val shown = store.activeEntries().map { it.title }
        val removed = samples - shown.toSet()
        assertTrue(removed.isNotEmpty())
        ComposeProbe.waitUntil { ComposeProbe.screenTexts().containsAll(shown) && ComposeProbe.screenTexts().none { it in removed } }
        ComposeProbe.tap("Settings")
        ComposeProbe.tap("Import passwords")
        ComposeProbe.waitFor("Choose a file to import")
        assertTrue("KeePass database passphrase" !in ComposeProbe.screenTexts())
    }
}
