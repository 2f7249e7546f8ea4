package app.vault

import android.content.Intent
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

/** V12 (CSV) then V10: the Export page's CSV writes the logins to the chosen file; the Import page adds a binned login back from it, and refuses a broken file naming the line. */
@RunWith(RobolectricTestRunner::class)
class CsvExportImportTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun exportedCsvImportsAgain() {
        keystore.AndroidKeyStoreProvider.install()
        val kept = OpenVault.viewModel().uiState.value.entries.first()
        val activity = OpenVault.mainActivity()

        // V12: Export as CSV, its warning confirmed, then the file chosen.
        ComposeProbe.tap("Settings")
        ComposeProbe.tap("Export passwords")
        ComposeProbe.tap("Export as CSV")
        ComposeProbe.waitFor("Export CSV")
        ComposeProbe.tap("Export CSV")
        val file = File(activity.cacheDir, "export.csv")
        ComposeProbe.pick(activity, Intent.ACTION_CREATE_DOCUMENT, file)
        ComposeProbe.waitUntil { file.length() > 0 && !activity.viewModel.uiState.value.busy }
        val text = file.readText()
        assertTrue(text.startsWith("folder,favorite,type,name,notes,fields,reprompt,archivedDate,login_uri,login_username,login_password,login_totp\n"))
        assertTrue(text.contains(kept.password))
        ComposeProbe.waitUntil { ComposeProbe.screenTexts().any { it.startsWith("Exported 3 logins to a CSV file.") } } // its notice
        ComposeProbe.tap("Back")

        // V10: the login binned after the export comes back from the file.
        runBlocking { activity.viewModel.vaultField.deleteCredential(kept.id) }
        ComposeProbe.tap("Import passwords")
        ComposeProbe.tap("Choose a file to import")
        ComposeProbe.pick(activity, Intent.ACTION_OPEN_DOCUMENT, file)
        ComposeProbe.waitUntil { ComposeProbe.screenTexts().any { it.startsWith("Import ") && it.endsWith(" logins") } }
        ComposeProbe.tap(ComposeProbe.screenTexts().first { it.startsWith("Import ") && it.endsWith(" logins") })
        ComposeProbe.waitFor("Keep it") // the import's outcome and the offer to delete the file
        assertEquals(kept.password, activity.viewModel.vaultField.activeEntries().single { it.title == kept.title }.password)
        ComposeProbe.tap("Keep it")
        ComposeProbe.tap("Done")

        // V10: a row longer than the header stops the import, naming its line.
        val broken = File(activity.cacheDir, "broken.csv").apply { writeText(text + "x,x,x,x,x,x,x,x,x,x,x,x,x\n") }
        val lines = text.trimEnd('\n').split('\n').size
        ComposeProbe.tap("Choose a file to import")
        ComposeProbe.pick(activity, Intent.ACTION_OPEN_DOCUMENT, broken)
        ComposeProbe.waitFor("Line ${lines + 1} has more columns than the header. Nothing was imported.")
    }
}
