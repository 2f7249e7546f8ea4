package io.privitra.android.contacts

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentValues
import android.content.Intent
import android.content.SyncResult
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.security.MessageDigest

/**
 * A5: runs of the manifest's contacts sync adapter, signed in: the phone's new, edited (with a photo) and deleted
 * contacts and its group go up, the server's changes and a contact another user shares come down, the status is kept.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    private val account = Account("user@vault.example", "io.privitra.android")

    private fun insert(uri: Uri, vararg values: Pair<String, Any>) =
        resolver.insert(uri, ContentValues().apply { values.forEach { (k, v) -> if (v is ByteArray) put(k, v) else put(k, v.toString()) } })!!.lastPathSegment!!.toLong()

    /** A contact the user adds to the app's account on the phone, with a name row and, when given, a group. */
    private fun phoneContact(name: String, group: Long? = null) =
        insert(ContactsContract.RawContacts.CONTENT_URI, "account_type" to account.type, "account_name" to account.name, "dirty" to 1).also { raw ->
            insert(ContactsContract.Data.CONTENT_URI, "raw_contact_id" to raw, "mimetype" to "vnd.android.cursor.item/name", "data1" to name)
            if (group != null) insert(ContactsContract.Data.CONTENT_URI, "raw_contact_id" to raw, "mimetype" to "vnd.android.cursor.item/group_membership", "data1" to group)
        }

    /** The sync manager binds the service declared for android.content.SyncAdapter and runs a sync on it. */
    private fun runSync(): String {
        val bind = Intent("android.content.SyncAdapter").setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(bind, PackageManager.GET_META_DATA).single().serviceInfo
        // A fresh process: the service makes its one adapter again (on this test's application).
        ContactsSyncService::class.java.getDeclaredField("adapter").apply { isAccessible = true }.set(null, null)
        @Suppress("UNCHECKED_CAST")
        val binder = Robolectric.setupService(Class.forName(declared.name) as Class<Service>).onBind(bind)!!
        // AbstractThreadedSyncAdapter's ISyncAdapterImpl; its sync thread calls onPerformSync
        val adapter = binder.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(binder) as AbstractThreadedSyncAdapter
        resolver.acquireContentProviderClient(ContactsContract.AUTHORITY)!!.use {
            adapter.onPerformSync(account, Bundle(), ContactsContract.AUTHORITY, it, SyncResult())
        }
        return app.getSharedPreferences("contacts_sync", 0).getString("state", null)!!
    }

    /** The names of the phone's live contacts in the app's account, by sourceid. */
    private fun phoneNames() = buildMap {
        resolver.query(ContactsContract.Data.CONTENT_URI, arrayOf("sourceid", "data1"),
            "mimetype='vnd.android.cursor.item/name' AND raw_contact_id IN (SELECT _id FROM raw_contacts WHERE deleted=0)", null, null)!!
            .use { while (it.moveToNext()) put(it.getString(0), it.getString(1)) }
    }

    @Test
    fun syncPushesAndPulls() = StandInServer().use { server ->
        ContactsHost.signedIn(server, vault = false)
        AccountManager.get(app).addAccountExplicitly(account, null, null)

        // On the server, a contact another device made, and one that user 2002 shares with this user.
        val book = server.contacts.book(server.userId)
        val charles = book.put(JSONObject().put("full_name", "C. Babbage")).getLong("id")
        val grace = server.contacts.book(2002).put(JSONObject().put("full_name", "Grace Hopper")).getLong("id")
        server.contacts.share(2002, "Navy", grace, server.userId)
        // On the phone, two new contacts, one in a new group.
        val family = insert(ContactsContract.Groups.CONTENT_URI, "title" to "Family", "account_type" to account.type, "account_name" to account.name)
        val ada = phoneContact("Ada Lovelace", family)
        val alan = phoneContact("Alan Turing")

        assertEquals("OK", runSync())
        val familyTag = book.tags.entries.single { it.value == "Family" }.key
        val adaId = book.contacts.values.single { it.getString("full_name") == "Ada Lovelace" }.getLong("id")
        assertEquals(listOf(familyTag), book.contacts.getValue(adaId).getJSONArray("tag_ids").let { a -> List(a.length()) { a.getLong(it) } })
        assertEquals(mapOf("$charles" to "C. Babbage", "shared:$grace" to "Grace Hopper", "$adaId" to "Ada Lovelace"),
            phoneNames().filterValues { it != "Alan Turing" })

        // The user renames Ada, gives her a photo, deletes Alan and renames the group; another device edits Charles.
        val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4, -1, -39)
        resolver.update(ContactsContract.Data.CONTENT_URI, ContentValues().apply { put("data1", "Ada King") },
            "raw_contact_id=$ada AND mimetype='vnd.android.cursor.item/name'", null)
        insert(ContactsContract.Data.CONTENT_URI, "raw_contact_id" to ada, "mimetype" to "vnd.android.cursor.item/photo", "data15" to photo)
        resolver.update(ContactsContract.RawContacts.CONTENT_URI, ContentValues().apply { put("dirty", 1) }, "_id=$ada", null)
        resolver.update(ContactsContract.RawContacts.CONTENT_URI, ContentValues().apply { put("deleted", 1) }, "_id=$alan", null)
        resolver.update(ContactsContract.Groups.CONTENT_URI, ContentValues().apply { put("title", "Kin") }, "_id=$family", null)
        book.put(JSONObject(book.contacts.getValue(charles).toString()).put("full_name", "Charles Babbage"))

        assertEquals("OK", runSync())
        assertEquals(setOf("Ada King", "Charles Babbage"), book.contacts.values.map { it.getString("full_name") }.toSet())
        val hash = MessageDigest.getInstance("SHA-256").digest(photo).joinToString("") { "%02x".format(it) }
        assertEquals(hash, book.contacts.getValue(adaId).getString("photo_hash"))
        assertEquals(photo.toList(), book.photos.getValue(adaId).toList())
        assertEquals(mapOf(familyTag to "Kin"), book.tags)
        assertEquals(mapOf("$charles" to "Charles Babbage", "shared:$grace" to "Grace Hopper", "$adaId" to "Ada King"), phoneNames())
        val status = app.getSharedPreferences("contacts_sync", 0)
        assertEquals(2 to 1, status.getInt("count", -1) to status.getInt("shared", -1))
    }
}
