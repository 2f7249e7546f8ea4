package io.privitra.android

import app.autofill.ActionReference
import app.vault.LoginEntry
import app.vault2.BreachStatus
import app.vault2.OpenVault
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** V5: the home list of an unlocked vault follows the search query and the "Weak" filter chip. */
@RunWith(RobolectricTestRunner::class)
class VaultListTest {
    @After
    fun close() = OpenVault.close()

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
        // The store is already open, so the screen shows the list and loads it.
        OpenVault.await(activity.viewModel) { activity.viewModel.uiState.value.entries.size == 4 }
        ComposeProbe.settle()
        var texts = ComposeProbe.allTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("GitHub", "Brightmoor", "Email", "Weak 1")))

        ActionReference(2, activity.viewModel).invoke("git") // the search field
        ComposeProbe.settle()
        texts = ComposeProbe.allTexts(activity)
        assertTrue(texts.toString(), "GitHub" in texts)
        assertFalse(texts.toString(), "Brightmoor" in texts || "Weakling" in texts)

        ActionReference(2, activity.viewModel).invoke("")
        ActionReference(3, activity.viewModel).invoke(BreachStatus.Weak) // the "Weak" chip
        ComposeProbe.settle()
        texts = ComposeProbe.allTexts(activity)
        assertTrue(texts.toString(), "Weakling" in texts)
        assertFalse(texts.toString(), "GitHub" in texts)
    }
}
