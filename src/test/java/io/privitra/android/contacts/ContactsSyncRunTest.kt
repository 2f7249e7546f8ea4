package io.privitra.android.contacts

import android.Manifest
import android.accounts.Account
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.Intent
import android.content.SyncResult
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import app.credential.CredentialProvider
import app.sync.SyncHelper
import contactsprovider.ContactsProviderStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A5 (its signed-out branch only): the sync manager's run of the manifest's contacts sync adapter with no account signed in keeps SIGNED_OUT as the contacts status. */
@RunWith(RobolectricTestRunner::class)
class ContactsSyncRunTest {
    @Test
    fun runWithoutSignInKeepsSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service (the session file's seal)
        Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        SyncHelper.session(app, CredentialProvider(13)).sessionFile().delete() // no account signed in on this phone

        // The sync manager binds the service declared for android.content.SyncAdapter and runs a sync on it.
        val bind = Intent("android.content.SyncAdapter").setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(bind, PackageManager.GET_META_DATA).single().serviceInfo
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(declared.name) as Class<Service>)
        // The binder is the adapter's (AbstractThreadedSyncAdapter's inner ISyncAdapterImpl); its sync thread runs onPerformSync.
        val binder = service.onBind(bind)!!
        val adapter = binder.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(binder) as AbstractThreadedSyncAdapter
        val result = SyncResult()
        app.contentResolver.acquireContentProviderClient(ContactsContract.AUTHORITY)!!.use {
            adapter.onPerformSync(Account("ada@example.org", "io.privitra.android"), Bundle(), ContactsContract.AUTHORITY, it, result)
        }
        assertEquals(1L, result.stats.numAuthExceptions)
        assertEquals("SIGNED_OUT", app.getSharedPreferences("contacts_sync", 0).getString("state", null))
        assertTrue(ShadowLog.getLogsForTag("PlannerContacts").isEmpty()) // the signed-out branch, not a failure caught as one
    }
}
