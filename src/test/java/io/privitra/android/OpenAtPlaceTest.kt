package io.privitra.android

import android.content.Intent
import app.autofill2.VaultManager
import app.vault2.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S2: MainActivity opens at the place its intent names: Settings, the Updates page, a pre-filled new login, the passwords list. */
@RunWith(RobolectricTestRunner::class)
class OpenAtPlaceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun main() = Intent(app, MainActivity::class.java)

    @Test
    fun intentsOpenTheirPlace() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service (the vault's key wrappers)
        // AutofillSettingsActivity's intent on a first run.
        val controller = Robolectric.buildActivity(MainActivity::class.java, main().putExtra("io.privitra.android.extra.OPEN_SETTINGS", true)).setup()
        ComposeProbe.settle()
        val state = controller.get().viewModel.uiState
        assertEquals(Screen.Settings, state.value.screen)

        // The update notification reaches the running activity (onNewIntent).
        controller.newIntent(main().putExtra("io.privitra.android.extra.SHOW_UPDATE", true))
        assertEquals(Screen.Settings, state.value.screen)
        assertEquals("Updates", state.value.settingsStartPage)

        // "New login" from a fill while there is no open vault: held until the vault opens, then the editor is pre-filled.
        controller.newIntent(main().putExtra("io.privitra.android.extra.NEW_LOGIN_TITLE", "shop.example")
            .putExtra("io.privitra.android.extra.NEW_LOGIN_URL", "https://shop.example"))
        ComposeProbe.settle()
        assertEquals(Screen.Settings, state.value.screen)
        runBlocking { VaultManager.getVault(app).initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }
        controller.get().viewModel.initVaultScreen()
        ComposeProbe.settle()
        assertEquals(Screen.Edit, state.value.screen)
        assertEquals("shop.example", state.value.editing!!.title)
        assertEquals("https://shop.example", state.value.editing!!.url)

        // The "updated" notification opens the passwords list.
        controller.newIntent(main().setAction("io.privitra.android.OPEN_PASSWORDS"))
        assertEquals(Screen.List, state.value.screen)
    }
}
