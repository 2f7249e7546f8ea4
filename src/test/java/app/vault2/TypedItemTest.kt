package app.vault2

import app.vault.ItemKind
import io.privitra.android.ComposeProbe
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V7: a card made from the add menu in the item editor is saved encrypted, shown on its screen, edited again, and in the list at once. */
@RunWith(RobolectricTestRunner::class)
class TypedItemTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun newCardIsStoredAndListed() {
        OpenVault.viewModel()
        val activity = OpenVault.mainActivity()
        ComposeProbe.tap("New item")
        ComposeProbe.tap("Card")
        val number = "4111111111111111"
        ComposeProbe.setText(activity, "Title", "Travel card")
        ComposeProbe.setText(activity, "CARDHOLDER NAME", "A. Person")
        ComposeProbe.setText(activity, "NUMBER", number)
        ComposeProbe.tap("Show Number") // the secret field's reveal toggle
        ComposeProbe.tap("Save")
        ComposeProbe.waitFor("“Travel card” saved")

        // The saved card edited again: the editor says it edits it, and the save changes that card.
        ComposeProbe.tap("Edit Card")
        ComposeProbe.waitFor("CARDHOLDER NAME")
        assertFalse("New Card" in ComposeProbe.screenTexts())
        ComposeProbe.setText(activity, "CARDHOLDER NAME", "B. Person")
        ComposeProbe.tap("Save")
        ComposeProbe.waitFor("“Travel card” saved")
        ComposeProbe.waitUntil { "Save" !in ComposeProbe.screenTexts() } // the editor has given way to the card's page
        ComposeProbe.tap("Back")
        ComposeProbe.waitFor("Search")
        ComposeProbe.setText(activity, "Search", "Travel")
        ComposeProbe.waitFor("Travel card", 2_000) // the list holds it without a reload

        assertFalse(File(RuntimeEnvironment.getApplication().filesDir, "passwords-store.json").readText().contains(number))
        val stored = runBlocking { OpenVault.reopened().collectKeys() }.single { it.title == "Travel card" }
        assertEquals(ItemKind.Card, stored.kind)
        assertEquals(number, stored.value("number"))
        assertEquals("B. Person", stored.value("cardholder_name"))
    }
}
