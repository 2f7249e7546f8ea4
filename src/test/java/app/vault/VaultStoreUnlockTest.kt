package app.vault

import app.vault2.OpenVault
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V1/V2 through the store: create with a passphrase, unlock with it, and the lockout after wrong ones. */
@RunWith(RobolectricTestRunner::class)
class VaultStoreUnlockTest {
    @Test
    fun createUnlockAndLockout() = runBlocking {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val passphrase = "correct horse battery"
        val created = OpenVault.store().initializeVault(passphrase.toCharArray(), ByteArray(16) { it.toByte() })
        val file = File(dir, "passwords-store.json")
        assertTrue(file.exists())
        val json = file.readText()
        assertTrue(json.contains("dkp-store-1"))
        assertFalse(json.contains(passphrase))
        created.forEach { assertFalse(json.contains(it.password)) }

        // A fresh instance (the app restarted) unlocks with the passphrase and sees the same logins.
        val opened = OpenVault.store()
        assertEquals(created.map { it.id }.toSet(), opened.unlock(passphrase.toCharArray(), null, null).map { it.id }.toSet())
        assertTrue(opened.isInitialized())

        // Three wrong passphrases cost nothing; the fourth sets a lockout, after which even the right one waits.
        val other = OpenVault.store()
        repeat(4) {
            try {
                other.unlock("wrong passphrase!".toCharArray(), null, null)
                fail("a wrong passphrase unlocked the vault")
            } catch (e: ReasonedException) {
                assertEquals("wrong passphrase or secret key", e.message)
            }
        }
        try {
            other.unlock(passphrase.toCharArray(), null, null)
            fail("unlocked during the lockout")
        } catch (e: RetryLockedException) {
            assertTrue(e.retryAfterMillis in 1..1000)
        }
        assertFalse(other.isInitialized())
    }
}
