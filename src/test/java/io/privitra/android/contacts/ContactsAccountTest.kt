package io.privitra.android.contacts

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.contacts2.SyncAccounts
import io.privitra.android.MainActivity
import io.privitra.android.autofill.AutofillSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** A4: Settings > Add account goes through the app's authenticator service to the app's settings; a sync of the account is requested once contacts may be read and written. */
@RunWith(RobolectricTestRunner::class)
class ContactsAccountTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun addAccountOpensSettingsAndSyncIsRequested() {
        // The account manager (the system, holding ACCOUNT_MANAGER) binds the manifest's authenticator service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val bind = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        val declared = app.packageManager.queryIntentServices(bind, PackageManager.GET_META_DATA).single().serviceInfo
        val descriptor = declared.loadXmlMetaData(app.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)
        while (descriptor.name != "account-authenticator") descriptor.next()
        assertEquals("io.privitra.android", descriptor.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(declared.name) as Class<android.app.Service>)
        val authenticator = IAccountAuthenticator.Stub.asInterface(service.onBind(bind))
        var answer: Bundle? = null
        authenticator.addAccount(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { answer = value }
            override fun onRequestContinued() {}
            override fun onError(code: Int, message: String?) { throw AssertionError(message) }
        }, "io.privitra.android", null, null, Bundle())
        @Suppress("DEPRECATION") val intent = answer!!.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(AutofillSettingsActivity::class.java.name, intent.component!!.className)
        // That intent opens MainActivity on its settings page, where the contacts card turns sync on.
        val settings = Robolectric.buildActivity(AutofillSettingsActivity::class.java, intent).create().get()
        val main = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("io.privitra.android.extra.OPEN_SETTINGS", false))
        assertTrue(settings.isFinishing)

        // The contacts account (the contacts card makes it: ItemTask kind 9, not in the build yet) is synced only with both contacts permissions.
        val account = Account("ada@example.org", "io.privitra.android")
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        assertEquals(account, SyncAccounts.findAccount(app))
        SyncAccounts.requestSync(app)
        assertNull(ShadowContentResolver.getStatus(account, "com.android.contacts", false))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        SyncAccounts.requestSync(app)
        val status = ShadowContentResolver.getStatus(account, "com.android.contacts")
        assertEquals(1, status.syncRequests)
        assertTrue(status.syncExtras.getBoolean("schedule_as_expedited_job"))
    }
}
