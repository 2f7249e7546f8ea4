package io.privitra.android.contacts

import app.vault2.signIn
import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentValues
import android.content.Intent
import android.content.SyncResult
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import app.credential.CredentialProvider
import app.sync.SyncHelper
import contactsprovider.ContactsProviderStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A5: a run of the manifest's contacts sync adapter, signed in: the phone's new contact goes up, the server's comes down, the status is kept. */
@RunWith(RobolectricTestRunner::class)
class ContactsSyncTest {
    @Test
    fun syncPushesAndPulls() = StandInServer().use { server ->
        server.pointJvmHere()
        val app = RuntimeEnvironment.getApplication()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service (the session file's seal)
        Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

        // Signed in with the contacts scopes (the browser part answered by the stand-in).
        val session = SyncHelper.session(app, CredentialProvider(13))
        signIn(server, session, "passwords:write delete contacts:read contacts:write")

        // On the server, a contact another device made; on the phone, a new one in the app's contacts account.
        server.contacts.book(server.userId).put(JSONObject().put("full_name", "Charles Babbage").put("given_name", "Charles").put("family_name", "Babbage"))
        val account = Account("user@vault.example", "io.privitra.android")
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        val raw = app.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues().apply {
            put("account_type", account.type); put("account_name", account.name); put("dirty", 1)
        })!!
        app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put("raw_contact_id", raw.lastPathSegment!!.toLong()); put("mimetype", "vnd.android.cursor.item/name"); put("data1", "Ada Lovelace")
        })

        // The sync manager binds the service declared for android.content.SyncAdapter and runs a sync on it.
        val bind = Intent("android.content.SyncAdapter").setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(bind, PackageManager.GET_META_DATA).single().serviceInfo
        // A fresh process: the service makes its one adapter again (on this test's application).
        ContactsSyncService::class.java.getDeclaredField("adapter").apply { isAccessible = true }.set(null, null)
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(declared.name) as Class<Service>)
        val binder = service.onBind(bind)!! // AbstractThreadedSyncAdapter's ISyncAdapterImpl; its sync thread calls onPerformSync
        val adapter = binder.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(binder) as AbstractThreadedSyncAdapter
        val result = SyncResult()
        app.contentResolver.acquireContentProviderClient(ContactsContract.AUTHORITY)!!.use {
            adapter.onPerformSync(account, Bundle(), ContactsContract.AUTHORITY, it, result)
        }

        val status = app.getSharedPreferences("contacts_sync", 0)
        assertEquals("OK", status.getString("state", null))
        assertEquals(2, status.getInt("count", -1))
        val onServer = server.contacts.book(server.userId).contacts.values.associateBy { it.getString("full_name") }
        assertEquals(setOf("Charles Babbage", "Ada Lovelace"), onServer.keys)
        // Each phone row now carries its server id (sourceid) and is no longer dirty.
        val rows = mutableMapOf<String, String>()
        app.contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, arrayOf("_id", "sourceid", "dirty"), null, null, null)!!.use {
            while (it.moveToNext()) { assertEquals(0, it.getInt(2)); rows[it.getString(1)] = it.getString(0) }
        }
        assertEquals(setOf("1", "2"), rows.keys)
        assertEquals(raw.lastPathSegment, rows[onServer.getValue("Ada Lovelace").getLong("id").toString()])
    }
}
