package app.vault2

import android.os.Looper
import app.vault.FreshProcess
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * V4: the top bar's "Lock vault" wipes the keys and shows the unlock screen; after the app is left, the vault locks by
 * itself once the lock-timeout setting's delay (five minutes when none is chosen) has passed; leaving with Back locks it at once.
 */
@RunWith(RobolectricTestRunner::class)
class LockTest {
    @Before
    fun fresh() = FreshProcess.run { forgetVault(); restartUiDispatcher() }

    @After
    fun close() = FreshProcess.forgetVault().also { OpenVault.close() }

    @Test
    fun lockActionAndAutoLockAfterLeaving() {
        val store = OpenVault.viewModel().vaultField
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("Lock vault")

        ComposeProbe.tap("Lock vault")
        assertNull(store.key)
        assertNull(store.secretKey)
        assertTrue(store.entries.isEmpty())
        ComposeProbe.waitFor("Unlock passwords")

        ComposeProbe.type("Password", OpenVault.PASSPHRASE)
        ComposeProbe.tap("Unlock")
        ComposeProbe.waitFor("Lock vault")
        controller.pause().stop()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(290))
        assertTrue(store.isUnlocked)
        looper.idleFor(Duration.ofSeconds(15))
        assertFalse(store.isUnlocked)
        assertNull(store.key)
        controller.restart().resume()
        ComposeProbe.waitFor("Unlock passwords")

        // Leaving with Back locks at once, whatever the delay: the next launch asks for the passphrase.
        ComposeProbe.type("Password", OpenVault.PASSPHRASE)
        ComposeProbe.tap("Unlock")
        ComposeProbe.waitFor("Lock vault")
        controller.get().onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        assertFalse(store.isUnlocked)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("Unlock passwords")
    }
}
