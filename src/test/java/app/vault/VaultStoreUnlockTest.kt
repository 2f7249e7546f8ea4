/*
 * Drives creating and opening the vault in two ways. The first test goes through the screens of a
 * newly built MainActivity, typing and tapping by visible label, and reads the store file that
 * creation writes. The second test calls the store directly to check the lockout. Both tests start
 * and end with no vault held or on disk, so nothing carries over from other test classes.
 */
package app.vault

import app.vault2.OpenVault
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** V1/V2: the vault is created on the create screen (passphrase, emergency kit), locked, and opened on the unlock screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // the list's rows all on screen
class VaultStoreUnlockTest {
    /**
     * Runs in both phases, so a failing test leaves no vault behind for the next test.
     */
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun createOnTheScreensThenUnlock() {
        // This must come before buildActivity, or the activity's first composition and later
        // recompositions may never run.
        FreshProcess.restartUiDispatcher()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        val passphrase = "correct horse battery"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.type("Password", passphrase)
        ComposeProbe.type("Repeat password", passphrase)
        ComposeProbe.tap("Continue")
        // Creation goes on asynchronously after Continue, so the test waits for the kit step
        // before tapping it.
        ComposeProbe.waitFor("Copy emergency kit")
        ComposeProbe.tap("Copy emergency kit")
        ComposeProbe.tap("I saved this kit")
        ComposeProbe.tap("Create vault")
        ComposeProbe.waitFor("Brightmoor")
        assertTrue(ComposeProbe.screenTexts().containsAll(listOf("GitHub", "Email")))
        // Reads the raw file to check that neither the passphrase nor a login's title appears in
        // it as plain text.
        val json = File(RuntimeEnvironment.getApplication().filesDir, "passwords-store.json").readText()
        assertTrue(json.contains("dkp-store-1"))
        assertFalse(json.contains(passphrase) || json.contains("Brightmoor"))

        ComposeProbe.tap("Lock vault")
        ComposeProbe.waitFor("Unlock passwords")
        // A wrong passphrase must leave the unlock screen up and show its error; one failure stays
        // below the count that sets a lockout.
        ComposeProbe.type("Password", "wrong passphrase!")
        ComposeProbe.tap("Unlock")
        ComposeProbe.waitFor("Wrong passphrase or Secret Key.")
        ComposeProbe.type("Password", passphrase)
        ComposeProbe.tap("Unlock")
        ComposeProbe.waitFor("Brightmoor")
    }

    /** Three wrong passphrases cost nothing; the fourth sets a lockout, after which even the right one waits. */
    @Test
    fun lockoutAfterTheFourthWrongPassphrase() = runBlocking {
        // Creates the vault directly, with a fixed 16-byte Secret Key of the bytes 0 to 15 in
        // order.
        OpenVault.store().initializeVault(OpenVault.PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() })
        val store = OpenVault.store()
        // Each of the four attempts must throw ReasonedException with the same message, including
        // the fourth, which sets the lockout.
        repeat(4) {
            try {
                store.unlock("wrong passphrase!".toCharArray(), null, null)
                fail("a wrong passphrase unlocked the vault")
            } catch (e: ReasonedException) {
                assertEquals("wrong passphrase or secret key", e.message)
            }
        }
        // The right passphrase now throws RetryLockedException instead of opening the vault, with
        // a wait of 1 to 1000 ms.
        try {
            store.unlock(OpenVault.PASSPHRASE.toCharArray(), null, null)
            fail("unlocked during the lockout")
        } catch (e: RetryLockedException) {
            assertTrue(e.retryAfterMillis in 1..1000)
        }
        assertFalse(store.isInitialized())
    }
}
