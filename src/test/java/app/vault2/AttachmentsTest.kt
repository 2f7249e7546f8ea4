package app.vault2

import android.net.Uri
import app.autofill.ActionReference
import app.autofill.FunctionRefAdapter
import app.vault.FileKind
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V17: a file added to a login is stored sealed and recorded on the login, opens in the preview and in another app, and is removed again. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun addPreviewRemove() {
        val app = RuntimeEnvironment.getApplication()
        val vm = OpenVault.viewModel()
        val id = vm.uiState.value.entries.first().id
        val text = "meeting notes: the door code is 4242\n"
        val picked = File(app.cacheDir, "notes.txt").apply { writeText(text) }
        val state = { vm.uiState.value }
        fun files() = JSONObject(OpenVault.reopened().activeEntries().single { it.id == id }.extrasJson ?: "{}").optJSONArray("files")

        vm.loadForEdit(id)
        ActionReference(29, vm).invoke(listOf(Uri.fromFile(picked))) // "Add files"
        OpenVault.await(vm) { state().editingFiles.isNotEmpty() && !state().busy }
        assertEquals("1 file added.", state().notice)
        val row = state().editingFiles.single()
        assertEquals("notes.txt", row.name)
        assertEquals(row.blobId, files()!!.getJSONObject(0).getString("id"))
        val sealed = File(vm.syncManager.dataDir, "password-file-outbox/" + row.blobId + ".dkf1") // waiting for upload
        assertFalse(String(sealed.readBytes(), Charsets.ISO_8859_1).contains("4242"))
        // The upload job is scheduled for it (FileUploadJob).
        assertNotNull(app.getSystemService(android.app.job.JobScheduler::class.java)!!.getPendingJob(437001))

        FunctionRefAdapter(1, vm, VaultViewModel::class.java, "previewFile", "", 0, 0).invoke(row.blobId)
        OpenVault.await(vm) { state().filePreview != null }
        assertEquals(FileKind.TEXT, state().filePreview!!.kind)
        assertEquals(text, state().filePreview!!.file.readText())
        FunctionRefAdapter(1, vm, VaultViewModel::class.java, "openFileWith", "", 0, 1).invoke(row.blobId) // "Open with…"
        OpenVault.await(vm) { state().fileHandoff != null }
        assertEquals("notes.txt", state().fileHandoff!!.name)
        assertEquals(text, state().fileHandoff!!.file.readText())

        FunctionRefAdapter(1, vm, VaultViewModel::class.java, "removeFile", "", 0, 3).invoke(row.blobId)
        OpenVault.await(vm) { state().editingFiles.isEmpty() }
        assertEquals(0, files()?.length() ?: 0)
    }
}
