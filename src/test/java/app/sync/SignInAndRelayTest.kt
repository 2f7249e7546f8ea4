package app.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.recovery.KeyWrapper
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** A1 then A2 against the stand-in: PKCE sign-in, keyring and entries up and down, token renewal. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignInAndRelayTest {
    /** The device-wrap key's part (the keystore is the host's): seals with unwrap, opens with wrap. */
    private val deviceKey = object : KeyWrapper {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        override fun canUnwrap(data: ByteArray) = true
        override fun isAvailable() = true
        override fun unwrap(data: ByteArray): ByteArray {
            val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val c = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, nonce)) }
            return nonce + c.doFinal(data)
        }
        override fun wrap(data: ByteArray): ByteArray {
            val c = Cipher.getInstance("AES/GCM/NoPadding")
            c.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, 0, 12))
            return c.doFinal(data, 12, data.size - 12)
        }
    }

    @Test
    fun signInWithPkceThenKeyringAndEntriesThroughTheRelay() = StandInServer().use { server ->
        server.pointJvmHere()
        val session = SyncHelper.session(ApplicationProvider.getApplicationContext<Context>(), deviceKey)
        val origin = session.getBaseUrl()
        val redirect = "brightnote://oauth/callback"

        // The browser part: the authorize URL carries only the S256 challenge.
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val verifier = b64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
        val challenge = b64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val callback = server.authorize(
            "$origin/oauth/authorize?" + AccountSession.formEncode(linkedMapOf(
                "response_type" to "code", "client_id" to "brightnote-android", "redirect_uri" to redirect,
                "scope" to "passwords:write delete", "state" to "s1", "code_challenge" to challenge,
                "code_challenge_method" to "S256")),
        )
        val code = Regex("code=([^&]+)").find(callback)!!.groupValues[1]

        val form = linkedMapOf("grant_type" to "authorization_code", "client_id" to "brightnote-android",
            "code" to code, "redirect_uri" to redirect, "code_verifier" to verifier)
        session.storeEntry(origin, "brightnote-android", redirect, session.exchange(origin, form), null, 0L)
        assertTrue(session.isSignedIn())
        assertTrue(session.trustedAccessExpiresAt() > System.currentTimeMillis())
        assertTrue(!String(session.sessionFile().readBytes(), Charsets.ISO_8859_1).contains(session.accessToken()))

        // A2: keyring up and down, guarded by its rev.
        val (client, token) = session.openStore(origin)
        assertNull(client.fetchKeyring())
        val local = SyncKeyring("c2FsdA", 600000, "dkp1.bm9uY2U.c2VhbGVk", "dekid-0000000000000000", null, 0)
        val stored = client.putKeyring(local, null, SetState.KEEP)
        assertEquals(1L, stored.rev)
        assertEquals(local.wrappedDek, client.fetchKeyring()!!.wrappedDek)

        // Entries go up in one batch, come down in a full listing, then a deletion comes down as a delta.
        val items = listOf("a", "b").map { SyncCipherItem(it, 0, "dkp1.$it.x", "login", null) }
        runBlocking { client.createBatched(items, { _, fresh -> fresh }, { _, _, _ -> }) }
        val full = client.fetchChanges("")
        assertEquals(2, full.items.size)
        client.delete("a")
        assertEquals(listOf("a"), client.fetchChanges(full.cursor).deletedIds)

        // An expired access token is renewed with the refresh token.
        server.expireAccessTokens()
        val renewed = session.refreshAccessToken(token)
        assertNotEquals(token, renewed)
        assertEquals(1, session.openStore(origin).first.listEntries().size)
    }
}
