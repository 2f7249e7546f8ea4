package app.vault2

import app.vault.CallbackRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V18: the settings page's lock-timeout choice (CallbackRouter 26, as the page calls it) is kept and marked again after a restart. */
@RunWith(RobolectricTestRunner::class)
class LockTimeoutSettingTest {
    @Test
    fun lockTimeoutChoiceIsKept() {
        val app = RuntimeEnvironment.getApplication()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service (the vault's key wrappers)
        val vm = VaultViewModel(app)
        assertEquals(IdleLock.FIVE_MINUTES, vm.uiState.value.idleLock)

        CallbackRouter(26, vm).invoke(IdleLock.ONE_HOUR)
        assertEquals(IdleLock.ONE_HOUR, vm.uiState.value.idleLock)
        // Kept under the name the auto-lock (VaultManager.scheduleAutoLock) reads.
        assertEquals("ONE_HOUR", app.getSharedPreferences("vault_lock", 0).getString("lock_after", null))
        // The app opened again: the page marks the kept choice.
        assertEquals(IdleLock.ONE_HOUR, VaultViewModel(app).uiState.value.idleLock)
    }
}
