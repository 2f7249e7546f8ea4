/*
 * Two tests drive the vault screens through ComposeProbe, as a user would, over the vault that
 * OpenVault creates, unlocks and installs. They then check the outcome in two ways: what the
 * screen shows, and what a freshly unlocked copy of the store reads back from disk. The first test
 * adds a login and checks that its password is not stored in plain text. The second changes a
 * login's password and checks that the old password goes to the recycle bin as a renamed copy.
 */
package app.vault2

import io.privitra.android.ComposeProbe
import io.privitra.android.ComposeProbe.screenTexts
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V6: a login typed into the editor (from the add menu) and saved is stored encrypted and shown in the list. */
@RunWith(RobolectricTestRunner::class)
class SaveLoginTest {
    /**
     * Takes the installed store and the account session out after each test, so later tests in
     * other classes do not find them.
     */
    @After
    fun close() = OpenVault.close()

    @Test
    fun newLoginIsStoredEncryptedAndListed() {
        // Must come before mainActivity: it creates, unlocks and installs the store, and
        // mainActivity waits until that store's entries are listed.
        OpenVault.viewModel()
        val activity = OpenVault.mainActivity()
        ComposeProbe.tap("New item")
        ComposeProbe.tap("Login")
        val password = "Tr0ub4dor&3-horse"
        ComposeProbe.setText(activity, "Title", "Example shop")
        ComposeProbe.setText(activity, "USERNAME", "me@example.com")
        ComposeProbe.setText(activity, "PASSWORD", password)
        ComposeProbe.tap("Save")
        // Waits for both conditions: the editor's title has gone and the new row is shown, so the
        // checks below do not run while the save is still in progress.
        ComposeProbe.waitUntil { "New login" !in screenTexts() && "Example shop" in screenTexts() }

        assertTrue(screenTexts().toString(), "me@example.com" in screenTexts())
        // A plain substring search of the store's file: the password as typed must not appear
        // anywhere in it.
        assertFalse(File(RuntimeEnvironment.getApplication().filesDir, "passwords-store.json").readText().contains(password))
        // reopened() builds a new instance and unlocks it with the passphrase, so these values
        // come from disk and not from the view model's memory.
        val stored = OpenVault.reopened().activeEntries().single { it.title == "Example shop" }
        assertEquals("me@example.com", stored.username)
        assertEquals(password, stored.password)
    }

    /** V6: a login edited with a new password keeps the old one in the recycle bin; the editor's menu opens. */
    @Test
    fun changedPasswordKeepsTheOldOneInTheBin() {
        // Captured before the edit; its id finds the edited entry afterwards, and its password
        // must match the binned copy.
        val old = OpenVault.viewModel().uiState.value.entries.single { it.title == "GitHub" }
        val activity = OpenVault.mainActivity()
        ComposeProbe.tap("GitHub")
        ComposeProbe.tap("More")
        assertTrue(screenTexts().toString(), screenTexts().containsAll(listOf("Copy username", "Duplicate", "Move to bin")))
        ComposeProbe.tap("Copy username") // closes the menu
        ComposeProbe.setText(activity, "PASSWORD", "a new password 42")
        ComposeProbe.tap("Save")
        ComposeProbe.waitFor("“GitHub” saved. The old password is in the recycle bin.")

        val store = OpenVault.reopened()
        assertEquals("a new password 42", store.activeEntries().single { it.id == old.id }.password)
        // single() fails if the bin holds no entries or more than one, so only the copy made by
        // this edit may be there.
        val binned = store.deletedEntries().single()
        assertEquals(old.password, binned.password)
        assertEquals("GitHub (previous password)", binned.title)
    }
}
