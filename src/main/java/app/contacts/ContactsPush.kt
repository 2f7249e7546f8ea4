package app.contacts

import android.content.ContentUris
import android.provider.ContactsContract
import app.autofill2.CredentialHelper
import app.contacts2.ApiException
import app.contacts2.ContactRecord
import app.contacts2.ContactSyncHelper
import app.contacts2.LocalContact
import app.contacts2.PhotoRecord
import app.contacts2.SentRecord
import app.contacts2.SyncState
import app.privitra.sync.DaySyncHelper
import credential.util.CredentialHelpers
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.util.UUID

/**
 * One run of the own-contacts push and pull of the contacts sync adapter
 * (DaySyncHelper.syncContacts): the counters the run reports into the SyncResult, fresh client ids,
 * the photo upload, the field patch, the rejections a run absorbs, and the download of the
 * server's changes since the stored cursor.
 */
class ContactsPush(
    private val api: ContactsClient,
    private val localContacts: ContactSyncHelper,
    private val cursor: DaySyncHelper,
) {
    @JvmField var groupsChanged = 0
    @JvmField var heldDeletes = 0
    @JvmField var localDeleted = 0
    @JvmField var remoteDeleted = 0
    @JvmField var localWritten = 0
    @JvmField var remoteCreated = 0
    @JvmField var remoteUpdated = 0
    @JvmField var pulled = 0

    /** A fresh client id for a group, contact, item or address the server has not seen yet. */
    @JvmField val newClientId = ClientIds()

    class ClientIds : u6.a_2 {
        override fun a(): Any = invoke()

        override operator fun invoke(): String = UUID.randomUUID().toString()
    }

    /** The server's record after a photo upload and the photo state to store with it. */
    class PhotoResult(@JvmField val record: ContactRecord, @JvmField val photo: CredentialHelper)

    /**
     * Sends the contact's local photo to the server contact [remoteId]: the display photo its mark
     * names ("file:<photo file id>"), else the photo row's thumbnail ("thumb:<digest>"); null when
     * the contact has no readable photo.
     */
    fun syncPhoto(remoteId: Long, contact: LocalContact): PhotoResult? {
        val mark = contact.photoMark
        if (mark.isEmpty() || mark == "?") {
            return null
        }
        val bytes = if (mark.startsWith("file:")) {
            val photo = ContentUris.withAppendedId(ContactsContract.DisplayPhoto.CONTENT_URI, mark.removePrefix("file:").toLong())
            localContacts.provider.openAssetFile(photo, "r")?.use { file -> file.createInputStream().use { it.readBytes() } }
        } else {
            val row = localContacts.getPhoto(contact.rawId) ?: return null
            localContacts.provider.query(ContentUris.withAppendedId(localContacts.dataUri, row.id), arrayOf("data15"), null, null, null)
                ?.use { if (it.moveToFirst()) it.getBlob(0) else null }
        } ?: return null
        val written = api.uploadPhoto(remoteId, bytes).contact
        return PhotoResult(written, SentRecord(written.photoHash, mark))
    }

    /** Sends [ops] against the contact's last known server revision. */
    fun patch(contact: LocalContact, ops: JSONArray) = api.patchContact(contact.serverId, contact.serverRev, ops)

    /**
     * A rejection the run can settle on its own: a conflict takes the server's copy (sent in the
     * error body), a contact gone from the server loses its local row. Any other is not handled.
     */
    fun handleRejection(contact: LocalContact, rejected: ApiException): Boolean {
        if (rejected.statusCode == 409 && rejected.body == "contact_conflict") {
            val record = CredentialHelpers.parseContactImport(rejected.message ?: "").contact
            if (localContacts.saveContact(contact, record, SyncState.IDLE)) {
                localWritten++
            }
            return true
        }
        if (rejected.statusCode == 404 && rejected.body == "contact_gone") {
            localContacts.deleteRawContact(contact.rawId)
            localDeleted++
            return true
        }
        return false
    }

    /**
     * Downloads the server's changes to the own contacts since [since], page by page, writes them
     * into the local rows, drops the removed ones and stores the next cursor through the holder.
     */
    fun pull(since: Long) {
        var from = since
        while (true) {
            val query = if (from > 0) "?since=$from&limit=1000" else "?limit=1000"
            val page = JSONObject(api.executeWithAuth("GET", (api.baseUrl as String) + query, null).body)
            val contacts = page.optJSONArray("contacts")
            if (contacts != null) {
                for (index in 0 until contacts.length()) {
                    val record = CredentialHelpers.parseContact(contacts.getJSONObject(index))
                    if (record.id <= 0L) {
                        continue
                    }
                    val local = findLocal(record.id)
                    // a row already at this revision and photo (the push just wrote it) needs nothing
                    if (local != null && local.serverRev == record.rev && local.syncedPhoto.hash == record.photoHash) {
                        continue
                    }
                    if (localContacts.saveContact(local, record, photoFor(record, local))) {
                        pulled++
                    }
                }
            }
            val removed = page.optJSONArray("removed")
            if (removed != null) {
                for (index in 0 until removed.length()) {
                    val local = findLocal(removed.getJSONObject(index).optLong("id")) ?: continue
                    localContacts.deleteRawContact(local.rawId)
                    pulled++
                }
            }
            val next = page.optLong("cursor")
            if (next > 0L) {
                cursor.saveCursor(next)
            }
            if (!page.optBoolean("has_more") || next == from) {
                return
            }
            from = next
        }
    }

    private fun findLocal(remoteId: Long): LocalContact? {
        if (remoteId <= 0L) {
            return null
        }
        val rows = localContacts.queryRawContacts("account_type=? AND account_name=? AND sourceid=?",
                localContacts.accountArgs + remoteId.toString())
        return rows.firstOrNull() as LocalContact?
    }

    /** Unchanged when the stored photo hash matches, none when the server has none, else its bytes. */
    private fun photoFor(record: ContactRecord, local: LocalContact?): CredentialHelper {
        if (local != null && local.syncedPhoto.hash == record.photoHash) {
            return SyncState.IDLE
        }
        if (record.photoHash.isEmpty()) {
            return SyncState.PENDING
        }
        val bytes = api.getPhoto(record.id) ?: return SyncState.PENDING
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        return PhotoRecord(hash, bytes)
    }
}
