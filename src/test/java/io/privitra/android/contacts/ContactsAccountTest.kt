package io.privitra.android.contacts

import android.Manifest
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import app.sync.browserSignIn
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import io.privitra.android.autofill.AutofillSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import server.StandInServer

/**
 * A4: Android's Settings > Add account goes through the app's authenticator service to the app's settings; signed in
 * for passwords only, the Contacts page's own sign-in adds the contacts scopes, and turning on Sync contacts (Android's
 * permission dialog allowed) makes the contacts account (syncable, synced automatically) and requests a sync.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsAccountTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = ContactsHost.fresh(true)

    @After
    fun end() = ContactsHost.fresh(false)

    /** What the account manager does for "Add account": binds the manifest's authenticator and asks it; the intent it answers. */
    private fun addAccount(): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val bind = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(bind, PackageManager.GET_META_DATA).single().serviceInfo
        val descriptor = declared.loadXmlMetaData(app.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)
        while (descriptor.name != "account-authenticator") descriptor.next()
        assertEquals("io.privitra.android", descriptor.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(declared.name) as Class<android.app.Service>)
        var answer: Bundle? = null
        IAccountAuthenticator.Stub.asInterface(service.onBind(bind)).addAccount(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { answer = value }
            override fun onRequestContinued() {}
            override fun onError(code: Int, message: String?) { throw AssertionError(message) }
        }, "io.privitra.android", null, null, Bundle())
        @Suppress("DEPRECATION") return answer!!.getParcelable(AccountManager.KEY_INTENT)!!
    }

    @Test
    fun syncContactsMakesTheAccountAndRequestsASync() = StandInServer().use { server ->
        ContactsHost.signedIn(server, contacts = false)

        // The authenticator's intent opens the app's settings (AutofillSettingsActivity hands on to MainActivity).
        val settings = Robolectric.buildActivity(AutofillSettingsActivity::class.java, addAccount()).create().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        ComposeProbe.settle()
        ComposeProbe.tap("Contacts")
        ComposeProbe.waitFor("Sign in to allow contacts") // the page's check: signed in without the contacts scopes
        ComposeProbe.tap("Sign in to allow contacts")
        browserSignIn(server, main)
        ComposeProbe.waitFor(server.userEmail) // checked again once the sign-in ends: the switch, the account's email
        ComposeProbe.tap("Sync contacts")
        // Android's permission dialog, answered Allow.
        ComposeProbe.waitUntil { shadowOf(main.get()).lastRequestedPermission != null }
        val asked = shadowOf(main.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        ComposeProbe.waitUntil { AccountManager.get(app).getAccountsByType("io.privitra.android").isNotEmpty() }

        val account = AccountManager.get(app).getAccountsByType("io.privitra.android").single()
        assertEquals(server.userEmail, account.name)
        assertEquals(1, ContentResolver.getIsSyncable(account, ContactsContract.AUTHORITY))
        assertTrue(ContentResolver.getSyncAutomatically(account, ContactsContract.AUTHORITY))
        assertEquals(1, ShadowContentResolver.getStatus(account, ContactsContract.AUTHORITY).syncRequests)
    }
}
