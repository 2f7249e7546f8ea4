package app.vault2

import android.app.Activity
import android.app.KeyguardManager
import app.autofill2.VaultManager
import app.vault.FreshProcess
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** V3: on the unlock screen, "Unlock with screen lock" and the phone's confirmed screen lock open the vault without the passphrase. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // the list's rows all on screen
class DeviceUnlockTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun screenLockOpensTheLockedVault() {
        FreshProcess.restartUiDispatcher()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true) // the phone has a screen lock
        val store = VaultManager.getVault(app)
        runBlocking { store.initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }
        assertTrue(JSONObject(store.storeFile().readText()).optString("wrapped_vk_device").isNotEmpty())
        store.lockNow()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ComposeProbe.waitFor("Unlock with screen lock")
        ComposeProbe.tap("Unlock with screen lock")
        val prompt = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.intent.action)
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, null) // the user confirmed the screen lock
        ComposeProbe.waitFor("Brightmoor")
        assertTrue(store.isUnlocked)
    }
}
