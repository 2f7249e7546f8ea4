package app.vault2

import android.app.KeyguardManager
import android.os.Looper
import app.autofill.ActionReference
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** V3: the unlock screen's presence check (its biometric prompt's callback) opens the vault from the device-wrapped key. */
@RunWith(RobolectricTestRunner::class)
class DeviceUnlockTest {
    private lateinit var vm: VaultViewModel

    @After
    fun forgetVault() = vm.vaultField.run { lockNow(); storeFile().delete(); deviceKeyFile().delete(); Unit }

    @Test
    fun presenceCheckOpensTheLockedVaultWithoutThePassphrase() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        vm = VaultViewModel(RuntimeEnvironment.getApplication())
        val store = vm.vaultField
        forgetVault()
        val created = runBlocking { store.initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }
        assertTrue(JSONObject(store.storeFile().readText()).optString("wrapped_vk_device").isNotEmpty())

        // The unlock screen offers the device credential when the phone has a screen lock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        vm.lockVault(null, false)
        assertFalse(store.isUnlocked)
        vm.initVaultScreen()
        repeat(200) { if (vm.uiState.value.presenceUnlock == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals("Unlock with screen lock", vm.uiState.value.presenceUnlock)
        ActionReference(1, vm).invoke(true)
        repeat(200) { if (!store.isUnlocked || vm.uiState.value.screen != Screen.List) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertTrue(store.isUnlocked)
        assertEquals(Screen.List, vm.uiState.value.screen)
        assertEquals(created.map { it.id }.toSet(), vm.uiState.value.entries.map { it.id }.toSet())
    }
}
