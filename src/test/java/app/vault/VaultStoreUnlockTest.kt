package app.vault

import app.recovery.KeyWrapper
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
    /** The Secret Key file's wrapper without a keystore (its wrap is the decrypting direction, as the store uses it). */
    private object PlainWrapper : KeyWrapper {
        override fun canUnwrap(data: ByteArray) = true
        override fun isAvailable() = true
        override fun unwrap(data: ByteArray) = data.copyOf()
        override fun wrap(data: ByteArray) = data.copyOf()
    }

    /** No device-credential key on this host. */
    private object NoDeviceKey : KeyWrapper {
        override fun canUnwrap(data: ByteArray) = false
        override fun isAvailable() = false
        override fun unwrap(data: ByteArray) = throw UnsupportedOperationException()
        override fun wrap(data: ByteArray) = throw UnsupportedOperationException()
    }

    private fun store(dir: File) = VaultRepository(dir, PlainWrapper, 1000, NoDeviceKey)

    @Test
    fun createUnlockAndLockout() = runBlocking {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "vault-test").apply { mkdirs() }
        val passphrase = "correct horse battery"
        val created = store(dir).initializeVault(passphrase.toCharArray(), ByteArray(16) { it.toByte() })
        val file = File(dir, "passwords-store.json")
        assertTrue(file.exists())
        val json = file.readText()
        assertTrue(json.contains("dkp-store-1"))
        assertFalse(json.contains(passphrase))
        created.forEach { assertFalse(json.contains(it.password)) }

        // A fresh instance (the app restarted) unlocks with the passphrase and sees the same logins.
        val opened = store(dir)
        assertEquals(created.map { it.id }.toSet(), opened.unlock(passphrase.toCharArray(), null, null).map { it.id }.toSet())
        assertTrue(opened.isInitialized())

        // Three wrong passphrases cost nothing; the fourth sets a lockout, after which even the right one waits.
        val other = store(dir)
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
