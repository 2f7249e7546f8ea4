/*
 * Takes one file through a login's editor: it is picked, sealed for upload, previewed, renamed,
 * removed, and finally a pick that cannot be read is tried. The picker is answered through
 * Robolectric's shadow of the activity. After each change, files() reopens the vault and reads the
 * login's extras JSON, so the assertions check what was saved, not only what the screen shows.
 */
package app.vault2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.privitra.android.ComposeProbe
import io.privitra.android.ComposeProbe.screenTexts
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** V17: a file picked for a login in its editor is stored sealed and recorded on the login, previewed, renamed, and removed again. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun addPreviewRemove() {
        val app = RuntimeEnvironment.getApplication()
        val vm = OpenVault.viewModel()
        val id = vm.uiState.value.entries.single { it.title == "GitHub" }.id
        val text = "meeting notes: the door code is 4242\n"
        val picked = File(app.cacheDir, "notes.txt").apply { writeText(text) }
        // Goes through OpenVault.reopened so that only saved state counts; an entry with no extras
        // reads as "{}", and a missing files array gives null.
        fun files() = JSONObject(OpenVault.reopened().activeEntries().single { it.id == id }.extrasJson ?: "{}").optJSONArray("files")

        val activity = OpenVault.mainActivity()
        ComposeProbe.tap("GitHub")
        ComposeProbe.tap("Add files")
        // Add files must start a document picker; the test takes that intent and answers it with
        // the text file.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        ComposeProbe.waitFor("1 file added.")
        val blobId = files()!!.getJSONObject(0).getString("id")
        // The sealed file is named after the blob id. Reading it as ISO-8859-1 maps each byte to
        // one char, so plain text of the door code would show up.
        val sealed = File(vm.syncManager.dataDir, "password-file-outbox/$blobId.dkf1") // waiting for upload
        assertFalse(String(sealed.readBytes(), Charsets.ISO_8859_1).contains("4242"))
        assertNotNull(app.getSystemService(android.app.job.JobScheduler::class.java)!!.getPendingJob(437001)) // FileUploadJob

        ComposeProbe.tap("notes.txt")
        ComposeProbe.waitFor(text)
        ComposeProbe.tap("Back")
        // Renamed from its menu: a blank name is refused (the form stays), another one is taken and the form closes.
        ComposeProbe.tap("More for notes.txt")
        ComposeProbe.tap("Rename")
        // A single space counts as a blank name, so after Rename the form must still be showing.
        ComposeProbe.setText(activity, "FILE NAME", " ")
        ComposeProbe.tap("Rename")
        assertTrue("FILE NAME" in screenTexts())
        ComposeProbe.setText(activity, "FILE NAME", "door.txt")
        ComposeProbe.tap("Rename")
        // Uses waitUntil because the rename is saved asynchronously; both conditions together show
        // the form closed and the new name listed.
        ComposeProbe.waitUntil { "door.txt" in screenTexts() && "FILE NAME" !in screenTexts() }
        assertEquals("door.txt", files()!!.getJSONObject(0).getString("name"))
        ComposeProbe.tap("More for door.txt")
        ComposeProbe.tap("Remove")
        ComposeProbe.tap("Remove door.txt") // the confirmation
        ComposeProbe.waitUntil { "door.txt" !in screenTexts() }
        // After removal the files array may be empty or missing, and both count as zero.
        assertEquals(0, files()?.length() ?: 0)

        // A pick that cannot be read is named as such.
        ComposeProbe.tap("Add files")
        // This file was never written to cacheDir, so the app cannot open the picked Uri.
        ComposeProbe.pick(activity, Intent.ACTION_OPEN_DOCUMENT, File(app.cacheDir, "gone.txt"))
        ComposeProbe.waitFor("PriviTra cannot read that file.")
    }
}
