package app.vault2

import android.app.Activity
import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import app.autofill2.VaultManager
import app.vault.FreshProcess
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * V3: in the session that created the vault (it began open, as after the autofill service opened it), "Lock vault" leads
 * to an unlock screen offering "Unlock with screen lock" (an outlined button whose word is drawn), and the phone's confirmed screen
 * lock opens the vault without the passphrase.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the button's pixels are read
@Config(qualifiers = "w360dp-h800dp") // the list's rows all on screen
class DeviceUnlockTest {
    @Before @After
    fun freshVault() = FreshProcess.forgetVault()

    @Test
    fun screenLockOpensTheVaultLockedInTheSessionThatCreatedIt() {
        FreshProcess.restartUiDispatcher()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true) // the phone has a screen lock
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ComposeProbe.type("Password", "correct horse battery")
        ComposeProbe.type("Repeat password", "correct horse battery")
        ComposeProbe.tap("Continue")
        ComposeProbe.waitFor("Copy emergency kit")
        ComposeProbe.tap("I saved this kit")
        ComposeProbe.tap("Create vault")
        ComposeProbe.waitFor("Lock vault")
        val store = VaultManager.getVault(app)
        assertTrue(JSONObject(store.storeFile().readText()).optString("wrapped_vk_device").isNotEmpty())
        ComposeProbe.tap("Lock vault")
        ComposeProbe.waitFor("Unlock with screen lock")
        assertLabelDrawn(activity, "Unlock with screen lock")
        ComposeProbe.tap("Unlock with screen lock")
        val prompt = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.intent.action)
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, null) // the user confirmed the screen lock
        ComposeProbe.waitFor("Brightmoor")
        assertTrue(store.isUnlocked)
    }

    /** The button [label]'s middle band, as drawn, holds pixels far from its fill's colour: its word can be read. */
    private fun assertLabelDrawn(activity: Activity, label: String) {
        val root = activity.window.decorView
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(drawn))
        val node = ComposeProbe.screenNodes().last { label in ComposeProbe.texts(it) && SemanticsActions.OnClick in it.config }
        val b = node.boundsInWindow
        val y0 = (b.top + b.height / 4).toInt()
        val y1 = (b.bottom - b.height / 4).toInt()
        val fill = drawn.getPixel((b.left + b.height / 2).toInt(), (y0 + y1) / 2)
        fun far(c: Int) = maxOf(Math.abs(Color.red(c) - Color.red(fill)), Math.abs(Color.green(c) - Color.green(fill)), Math.abs(Color.blue(c) - Color.blue(fill))) > 80
        val inked = ((b.left + b.height / 2).toInt() until (b.right - b.height / 2).toInt()).sumOf { x -> (y0 until y1).count { y -> far(drawn.getPixel(x, y)) } }
        assertTrue("'$label' is drawn in one colour", inked > 20)
    }
}
