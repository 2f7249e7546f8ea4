/*
 * Checks a second phone against an account vault held on a StandInServer. accountVault returns the
 * other phone's store and a client for the account. The first test starts signed out and restores
 * that vault through Settings. The second test uploads a re-wrapped keyring and has this phone
 * take it at unlock. signIn completes the account's OAuth authorization-code sign-in with PKCE and
 * stores the session, and OpenVault.reset tears down the activity before and after each test.
 */
package app.vault2

import app.sync.AccountSession
import app.sync.SetState
import app.sync.SyncHelper
import app.sync.connectAccount
import app.vault.SecretKeyCodec
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** A3: a new phone restores the account's vault; a passphrase changed on the other phone is taken here. */
@RunWith(RobolectricTestRunner::class)
class AdoptAccountVaultTest {
    /**
     * Held in a field so that reset can close whichever activity a test built; it stays null when
     * no test built one.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before @After
    fun fresh() = OpenVault.reset(main)

    /** A new phone signs in from setup's settings, is offered the account's vault and restores it with its passphrase and Secret Key. */
    @Test
    fun newPhoneRestoresTheAccountsVault() = StandInServer().use { server ->
        val (other, _) = accountVault(server)
        val here = OpenVault.store().also { OpenVault.install(it) }
        // With the session file deleted, the account's vault can only be found after
        // connectAccount in Settings.
        SyncHelper.session(RuntimeEnvironment.getApplication(), here.storage).sessionFile().delete() // this phone is not signed in

        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("Settings")
        ComposeProbe.tap("Settings")
        connectAccount(server, main!!)
        // This offer appears because the account already holds the other phone's vault.
        ComposeProbe.waitFor("Your Lockwell account already has a vault")
        ComposeProbe.tap("Restore my vault")
        ComposeProbe.setText(main!!.get(), "Vault passphrase", OpenVault.PASSPHRASE)
        ComposeProbe.setText(main!!.get(), "Secret Key (emergency kit)", SecretKeyCodec.formatSecretKey(SECRET_KEY))
        ComposeProbe.tap("Restore my vault")
        ComposeProbe.waitFor("GitHub")
        // Compares sets of ids, not lists, so order does not matter; the restored vault holds the
        // same active logins.
        assertEquals(other.activeEntries().map { it.id }.toSet(), here.activeEntries().map { it.id }.toSet())
        here.lockNow()
        // Unlock passes null for both extra arguments, so it can only succeed if restoring left
        // the Secret Key on this phone; 3 is the number of entries it must return.
        assertEquals(3, runBlocking { here.unlock(OpenVault.PASSPHRASE.toCharArray(), null, null) }.size) // the Secret Key is kept here now
    }

    /** The other phone's new passphrase (its keyring's rev goes up) is noticed at the next sync and taken here. */
    @Test
    fun passphraseChangedOnTheOtherPhoneIsTakenHere() = StandInServer().use { server ->
        val (other, client) = accountVault(server)
        // Locked before the change, so this phone still holds the old wrap when the other phone
        // re-wraps the key.
        val here = holdAccountVault()
        here.lockNow()
        val changed = runBlocking { other.changePassphrase(OpenVault.PASSPHRASE.toCharArray(), "a brand new passphrase".toCharArray()) }
        client.putKeyring(changed, 1L, SetState.KEEP)

        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeProbe.waitFor("Unlock")
        // The old passphrase still opens this phone; the dialog that follows shows that the
        // uploaded keyring was noticed.
        ComposeProbe.type("Password", OpenVault.PASSPHRASE)
        ComposeProbe.tap("Unlock")
        ComposeProbe.waitFor("Your vault passphrase was changed on another device")
        ComposeProbe.setText(main!!.get(), "New passphrase", "a brand new passphrase")
        ComposeProbe.tap("Use the new passphrase")
        ComposeProbe.waitFor("This phone now opens with the new passphrase.")
        here.lockNow()
        runBlocking { here.unlock("a brand new passphrase".toCharArray(), null, null) }
        // The local header's wrappedVk must now equal the uploaded keyring's wrappedDek, because
        // the same wrap is stored under two names.
        assertEquals(changed.wrappedDek, here.readHeader()!!.wrappedVk)
    }
}

/** The account sign-in (A1) as the app's OAuth callback completes it. */
internal fun signIn(server: StandInServer, session: AccountSession, scope: String = "passwords:write delete") = run {
    val origin = session.getBaseUrl()
    val redirect = "brightnote://oauth/callback"
    val b64 = Base64.getUrlEncoder().withoutPadding()
    // PKCE verifier: 32 random bytes in URL-safe Base64 without padding; the challenge is the same
    // encoding of the verifier's SHA-256, matching S256.
    val verifier = b64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
    val challenge = b64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
    // linkedMapOf keeps the parameters in order, and authorize returns the callback URL as a
    // string.
    val callback = server.authorize("$origin/oauth/authorize?" + AccountSession.formEncode(linkedMapOf(
        "response_type" to "code", "client_id" to "brightnote-android", "redirect_uri" to redirect,
        "scope" to scope, "state" to "s1", "code_challenge" to challenge, "code_challenge_method" to "S256")))
    // The code is read from the callback's code parameter; !! fails the test at once if it is
    // missing.
    val code = Regex("code=([^&]+)").find(callback)!!.groupValues[1]
    val form = linkedMapOf("grant_type" to "authorization_code", "client_id" to "brightnote-android", "code" to code,
        "redirect_uri" to redirect, "code_verifier" to verifier)
    // The exchange repeats the redirect URI and sends the verifier. The tokens are then stored for
    // the origin, and signIn returns openStore's result, which callers destructure.
    session.storeEntry(origin, "brightnote-android", redirect, session.exchange(origin, form), null, 0L)
    session.openStore(origin)
}
