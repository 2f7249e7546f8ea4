package io.privitra.android.contacts

import android.Manifest
import android.provider.ContactsContract
import app.autofill2.VaultManager
import app.credential.CredentialProvider
import app.sync.SyncHelper
import app.vault.FreshProcess
import app.vault2.OpenVault
import app.vault2.signIn
import contactsprovider.ContactsProviderStandIn
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The contacts tests' host: the phone with the app's contacts permissions, and the user signed in. */
object ContactsHost {
    /** At a test's start and end: no vault or account session held; at the start, Compose's UI dispatcher unstuck. */
    fun fresh(starting: Boolean) {
        FreshProcess.forgetVault()
        OpenVault.close()
        if (starting) FreshProcess.restartUiDispatcher()
    }

    /**
     * The stand-in server pointed at, the Android Keystore and contacts provider stand-ins, both contacts permissions
     * granted, a vault on the phone when [vault], and the user signed in with the contacts scopes (the browser part
     * answered by the stand-in); without [contacts], signed in for passwords only and no contacts permission granted.
     */
    fun signedIn(server: StandInServer, vault: Boolean = true, contacts: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install() // the session file's seal
        Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
        if (contacts) shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        if (vault) runBlocking { VaultManager.getVault(app).initializeVault(OpenVault.PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() }) }
        signIn(server, SyncHelper.session(app, CredentialProvider(13)), "passwords:write delete" + if (contacts) " contacts:read contacts:write" else "")
    }
}
