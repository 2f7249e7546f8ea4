package app.vault

import android.net.Uri
import android.os.Looper
import app.autofill.ExportResultHandler
import app.vault.ui.VaultActionHandler
import app.vault2.FilePreview
import app.vault2.ImportedResult
import app.vault2.Problem
import io.privitra.android.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** V12 (CSV) then V10: the settings' CSV export writes the logins; importing that file adds a binned login back, and a broken file is refused with the line named. */
@RunWith(RobolectricTestRunner::class)
class CsvExportImportTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(until())
    }

    @Test
    fun exportedCsvImportsAgain() {
        keystore.AndroidKeyStoreProvider.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get() // not shown: the unlocked home screen does not compose yet
        val vm = activity.viewModel
        val kept = runBlocking { vm.vaultField.initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }.first()

        // V12: the question, its confirmation, then the picker's document goes to ExportResultHandler kind 1.
        VaultActionHandler(28, vm).invoke()
        settle { vm.uiState.value.csvExportAsking != null }
        VaultActionHandler(27, vm).invoke()
        val file = File(activity.cacheDir, "export.csv")
        ExportResultHandler(activity, 1).onResult(Uri.fromFile(file))
        settle { !vm.uiState.value.busy }
        assertNull(vm.uiState.value.error)
        val text = file.readText()
        assertTrue(text.startsWith("folder,favorite,type,name,notes,fields,reprompt,archivedDate,login_uri,login_username,login_password,login_totp\n"))
        assertTrue(text.contains(kept.password))

        // V10: the login binned after the export comes back from the file.
        runBlocking { vm.vaultField.deleteCredential(kept.id) }
        CallbackRouter(17, vm).invoke(Uri.fromFile(file))
        settle { vm.uiState.value.csvImport is FilePreview }
        VaultActionHandler(23, vm).invoke()
        settle { vm.uiState.value.csvImport is ImportedResult }
        val back = vm.vaultField.activeEntries().single { it.title == kept.title }
        assertEquals(kept.password, back.password)

        // V10: a row longer than the header stops the import, naming its line.
        val broken = File(activity.cacheDir, "broken.csv").apply { writeText(text + "x,x,x,x,x,x,x,x,x,x,x,x,x\n") }
        CallbackRouter(17, vm).invoke(Uri.fromFile(broken))
        settle { vm.uiState.value.csvImport is Problem }
        val lines = text.trimEnd('\n').split('\n').size
        assertEquals("Line ${lines + 1} has more columns than the header. Nothing was imported.", (vm.uiState.value.csvImport as Problem).message)
    }
}
