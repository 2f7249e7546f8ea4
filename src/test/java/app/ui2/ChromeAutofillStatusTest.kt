/*
 * Checks that the Autofill settings page reports the browser's autofill mode. It installs a
 * package under the browser's name and registers a content provider at that browser's authority;
 * the provider answers every query with a third-party autofill state of 0. The test then opens an
 * initialized vault, goes to the Autofill page through the action callback and looks for the
 * sentence that says autofill through other services is off.
 */
package app.ui2

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.autofill.VaultActionCallback
import app.vault.FreshProcess
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F10: the Autofill settings page reads Chrome's third-party autofill mode from Chrome's provider and shows it. */
@RunWith(RobolectricTestRunner::class)
class ChromeAutofillStatusTest {
    /** Chrome's settings provider as Chrome answers it: autofill through another service is off. */
    class ChromeModeProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * The provider ignores the URI, projection, selection and sort, and always returns one row
         * with one column.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("autofill_third_party_state")).apply { addRow(arrayOf<Any>(0)) }
        /**
         * The provider can only be read: it writes nothing and reports zero changed rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @After
    fun forgetVault() {
        FreshProcess.forgetVault()
        FreshProcess.forgetViewModelFactory()
    }

    @Test
    fun autofillPageShowsChromesMode() {
        val app = RuntimeEnvironment.getApplication()
        // Registering the package makes the browser look installed, so the page goes on to ask its
        // provider for the mode.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        Robolectric.setupContentProvider(ChromeModeProvider::class.java, "com.android.chrome.AutofillThirdPartyModeContentProvider")
        keystore.AndroidKeyStoreProvider.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        runBlocking { vm.vaultField.initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }
        // Loads the logins into the state, so the screen behaves as it does after an unlock.
        runBlocking { vm.reloadLists() } // the logins in the state, as after an unlock

        VaultActionCallback(vm, 2).invoke() // "Set up autofill": Settings at the Autofill page
        ComposeProbe.settle(600)
        val texts = ComposeProbe.allTexts(activity)
        // All the texts on the screen are passed as the failure message, so a failed check shows
        // what the page showed instead.
        assertTrue(texts.toString(), "Chrome fills from Google Password Manager, not PriviTra." in texts)
    }
}
