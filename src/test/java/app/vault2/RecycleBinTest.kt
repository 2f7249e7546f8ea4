package app.vault2

import app.vault.FreshProcess
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * V8: a login moved to the recycle bin from its row's menu shows in the bin (the top bar's action), comes back with
 * Restore, and "Delete permanently" or "Empty bin" removes it for good (the logins not in the bin stay).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RecycleBinTest {
    private val names = listOf("Brightmoor", "Email", "GitHub")

    @Before
    fun fresh() = FreshProcess.run { forgetVault(); restartUiDispatcher() }

    @After
    fun close() = FreshProcess.forgetVault().also { OpenVault.close() }

    /** The last row's menu: Move to bin; the name that leaves the list. */
    private fun binLastRow(): String {
        val before = ComposeProbe.screenTexts()
        ComposeProbe.tap("More")
        ComposeProbe.tap("Move to bin")
        ComposeProbe.waitUntil { names.count { it in ComposeProbe.screenTexts() } == names.count { it in before } - 1 }
        return names.single { it in before && it !in ComposeProbe.screenTexts() }
    }

    @Test
    fun binRestoreAndPurge() {
        OpenVault.viewModel()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("GitHub")

        val binned = binLastRow()
        assertTrue(OpenVault.reopened().deletedEntries().any { it.title == binned })
        ComposeProbe.tap("Recycle bin")
        ComposeProbe.waitFor(binned)
        ComposeProbe.tap("Restore")
        ComposeProbe.waitFor("The recycle bin is empty.")
        ComposeProbe.tap("Back")
        ComposeProbe.waitFor(binned)
        assertTrue(OpenVault.reopened().activeEntries().any { it.title == binned })

        val purged = binLastRow()
        ComposeProbe.tap("Recycle bin")
        ComposeProbe.tap("More")
        ComposeProbe.tap("Delete permanently")
        ComposeProbe.tap("Confirm delete permanently")
        ComposeProbe.waitFor("The recycle bin is empty.")
        OpenVault.reopened().let { after -> assertTrue((after.activeEntries() + after.deletedEntries()).none { it.title == purged }) }

        ComposeProbe.tap("Back")
        val emptied = binLastRow()
        ComposeProbe.tap("Recycle bin")
        ComposeProbe.tap("Empty bin")
        ComposeProbe.tap("Confirm empty bin")
        ComposeProbe.waitFor("The recycle bin is empty.")
        val after = OpenVault.reopened()
        assertTrue(after.deletedEntries().isEmpty())
        assertEquals(names - purged - emptied, after.activeEntries().map { it.title }.sorted())
    }
}
