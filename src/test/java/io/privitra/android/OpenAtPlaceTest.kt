package io.privitra.android

import android.content.Intent
import app.autofill2.VaultManager
import app.vault.FreshProcess
import app.vault2.Screen
import io.privitra.android.ComposeProbe.screenTexts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S2: MainActivity opens at the place its intent names: Settings, the Updates page, the passwords list, a pre-filled new login. */
@RunWith(RobolectricTestRunner::class)
class OpenAtPlaceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun main() = Intent(app, MainActivity::class.java)

    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun intentsOpenTheirPlace() {
        FreshProcess.restartUiDispatcher()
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

        // The vault opened elsewhere (as the autofill service leaves it): the "updated" notification opens the passwords list.
        runBlocking { VaultManager.getVault(app).initializeVault("correct horse battery".toCharArray(), ByteArray(16) { it.toByte() }) }
        controller.newIntent(main().setAction("io.privitra.android.OPEN_PASSWORDS"))
        assertEquals(Screen.List, state.value.screen)
        controller.pause().stop().destroy()

        // "New login" from a fill, on the open vault: the editor shows the site and the logins' usual username; Save lists it.
        Robolectric.buildActivity(MainActivity::class.java, main().putExtra("io.privitra.android.extra.NEW_LOGIN_TITLE", "shop.example")
            .putExtra("io.privitra.android.extra.NEW_LOGIN_URL", "https://shop.example")).setup()
        ComposeProbe.waitFor("New login")
        assertTrue(screenTexts().toString(), screenTexts().containsAll(listOf("shop.example", "https://shop.example", "you@example.com")))
        ComposeProbe.tap("Save")
        ComposeProbe.waitUntil { "New login" !in screenTexts() && "shop.example" in screenTexts() }
        assertEquals("you@example.com", VaultManager.getVault(app).activeEntries().single { it.title == "shop.example" }.username)
    }
}
