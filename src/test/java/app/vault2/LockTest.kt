package app.vault2

import android.os.Looper
import app.autofill.VaultAction
import app.vault.CallbackRouter
import io.privitra.android.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** V4: the lock action wipes the keys; after the app is left, the lock-timeout setting's delay locks the vault by itself. */
@RunWith(RobolectricTestRunner::class)
class LockTest {
    private lateinit var vm: VaultViewModel

    @After
    fun forgetVault() = vm.vaultField.run { lockNow(); storeFile().delete(); deviceKeyFile().delete(); Unit }

    @Test
    fun lockActionAndAutoLockAfterLeaving() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        vm = controller.get().viewModel
        val store = vm.vaultField
        forgetVault()
        val passphrase = "correct horse battery"
        runBlocking { store.initializeVault(passphrase.toCharArray(), ByteArray(16) { it.toByte() }) }

        VaultAction(20, vm).invoke() // the lock action
        assertNull(store.key)
        assertNull(store.secretKey)
        assertTrue(store.entries.isEmpty())
        assertEquals(Screen.Unlock, vm.uiState.value.screen)

        runBlocking { vm.unlockVault(passphrase, null, null) }
        CallbackRouter(26, vm).invoke(IdleLock.ONE_MINUTE) // settings: "Lock after leaving", 1 minute
        controller.pause().stop()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(50))
        assertTrue(store.isUnlocked)
        looper.idleFor(Duration.ofSeconds(15))
        assertFalse(store.isUnlocked)
        assertNull(store.key)
        assertEquals(Screen.Unlock, vm.uiState.value.screen)
    }
}
