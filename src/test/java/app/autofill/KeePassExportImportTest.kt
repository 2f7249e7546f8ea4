package app.autofill

import android.net.Uri
import android.os.Looper
import app.alerts.StoreActionCoroutine
import app.vault.FreshProcess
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

/** V12 then V11: the KDBX export from MainActivity's picker result opens again through the KeePass import with its password, and not with another. */
@RunWith(RobolectricTestRunner::class)
class KeePassExportImportTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun exportedDatabaseOpensAgainWithItsPassword() {
        keystore.AndroidKeyStoreProvider.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val vm = activity.viewModel
        val kept = runBlocking { vm.vaultField.initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }.first()

        // V12: the user chose where to save; the picker hands the document to ExportResultHandler kind 0.
        val file = File(activity.cacheDir, "export.kdbx")
        val uri = Uri.fromFile(file)
        app.vault.CallbackRouter(20, vm).invoke("export passphrase 42".toCharArray()) // beginExport: the passphrase held while the picker is open
        ExportResultHandler(activity, 0).onResult(uri)
        assertTrue(vm.uiState.value.busy)
        val end = System.currentTimeMillis() + 60_000
        while (vm.uiState.value.busy && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(!vm.uiState.value.busy && vm.uiState.value.error == null && file.length() > 0)
        assertTrue(!String(file.readBytes(), Charsets.ISO_8859_1).contains(kept.password))

        // V11, the wrong password: the import says so.
        runBlocking { StoreActionCoroutine(vm, "not the password".toCharArray(), uri, null, null, 1).invoke(this) }
        assertEquals("This passphrase does not open the KeePass file. If the database also uses a key file, add it.",
            vm.uiState.value.importError)

        // V11: a login binned after the export comes back from the file, with its password.
        runBlocking { vm.vaultField.deleteCredential(kept.id) }
        assertTrue(vm.vaultField.activeEntries().none { it.title == kept.title })
        runBlocking { StoreActionCoroutine(vm, "export passphrase 42".toCharArray(), uri, null, null, 1).invoke(this) }
        assertNull(vm.uiState.value.importError)
        assertTrue(vm.uiState.value.notice!!.contains("1 came back out of the recycle bin."))
        val back = vm.vaultField.activeEntries().single { it.title == kept.title }
        assertEquals(kept.username, back.username)
        assertEquals(kept.password, back.password)
    }
}
