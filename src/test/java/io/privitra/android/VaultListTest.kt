package io.privitra.android

import app.vault.FreshProcess
import app.vault.LoginEntry
import app.vault2.OpenVault
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** V5: the home list of an unlocked vault follows what is typed into the search field and the "Weak" filter chip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class VaultListTest {
    @Before
    fun fresh() = FreshProcess.run { forgetVault(); restartUiDispatcher() }

    @After
    fun close() = FreshProcess.forgetVault().also { OpenVault.close() }

    @Test
    fun listFollowsQueryAndFilter() {
        val store = OpenVault.viewModel().vaultField
        val sample = store.activeEntries().first()
        // A login with a weak password next to the sample logins (bits 1 to 32 cleared: id, title, username, password, url, notes).
        runBlocking {
            store.saveItem(LoginEntry.copy(sample, "weak-1", "Weakling", "", "password", "", "", null, null, false,
                null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 0x1FFFFF and 0x3F.inv()), null)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ComposeProbe.waitFor("Weakling")
        var texts = ComposeProbe.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("GitHub", "Brightmoor", "Email", "Weak 1")))

        ComposeProbe.setText(activity, "Search", "git")
        texts = ComposeProbe.screenTexts()
        assertTrue(texts.toString(), "GitHub" in texts)
        assertFalse(texts.toString(), "Brightmoor" in texts || "Weakling" in texts)

        ComposeProbe.setText(activity, "git", "")
        ComposeProbe.tap("Weak 1")
        texts = ComposeProbe.screenTexts()
        assertTrue(texts.toString(), "Weakling" in texts)
        assertFalse(texts.toString(), "GitHub" in texts || "Brightmoor" in texts)
    }
}
