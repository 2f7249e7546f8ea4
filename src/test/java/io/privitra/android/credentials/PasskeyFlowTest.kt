/*
 * Runs one passkey through registration and then sign-in, each started from the entry the provider
 * service offers and finished on CredentialAuthActivity's sheet. The server serves asset links for
 * shop.example that name the shop app together with the SHA-256 fingerprint of
 * AutofillHost.signer, which ties that relying party id to the caller. The registration response
 * supplies the credential id and the public key. The sign-in assertion is then verified against
 * that key with ECDSA, over the authenticator data followed by the hash of the client data. Both
 * sheets open on a locked vault, so each one needs the passphrase.
 */
package io.privitra.android.credentials

import android.content.Intent
import android.os.Bundle
import android.credentials.CredentialOption
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.PublicKeyCredentialEntry
import app.autofill2.VaultManager
import io.privitra.android.autofill.AutofillHost
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.vault.FreshProcess
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * F9: an app creates a passkey for shop.example (whose asset links, served by the stand-in, list the app), then signs
 * in with it, each from the entry the provider service offers: the passkey is stored and the assertion verifies with
 * the registered public key.
 */
@RunWith(RobolectricTestRunner::class)
class PasskeyFlowTest {
    /**
     * Runs after the test, so no vault stays held for the next test.
     */
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * WebAuthn JSON carries binary fields as base64url; this decoder accepts them with or without
     * padding.
     */
    private val b64 = Base64.getUrlDecoder()

    /** Opens the sheet on [intent] (the vault locked again meanwhile), unlocks it with the passphrase and returns the answer's bundle. */
    private fun sheet(intent: Intent, button: String): android.os.Bundle {
        // Locking first means the sheet cannot answer from an already open vault and must show the
        // unlock step.
        VaultManager.getVault(app).lockNow()
        val activity = Robolectric.buildActivity(CredentialAuthActivity::class.java, intent).setup().get()
        AutofillHost.unlockOnSheet(activity, button)
        // The activity finishes once it has set its result, so a sheet still open means the action
        // did not complete.
        assertTrue(activity.isFinishing)
        return shadowOf(activity).resultIntent.extras!!
    }

    @Test
    fun createThenSignInWithAPasskey() = StandInServer().use { server ->
        server.pointJvmHere()
        // Colon-separated uppercase hex: bytes 0xAB and 0x01 become "AB:01", the form used by
        // Digital Asset Links statements.
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(AutofillHost.signer.toByteArray())
            .joinToString(":") { "%02X".format(it) }
        // The statement grants get_login_creds to the shop package with that fingerprint;
        // pointJvmHere routes the app's fetch of this file to the server.
        server.assetLinks["shop.example"] = JSONArray().put(JSONObject()
            .put("relation", JSONArray().put("delegate_permission/common.get_login_creds"))
            .put("target", JSONObject().put("namespace", "android_app").put("package_name", AutofillHost.SHOP)
                .put("sha256_cert_fingerprints", JSONArray().put(fingerprint)))).toString()
        // The vault is needed for the sheets; the shop login in it plays no part in this test.
        AutofillHost.createVaultWithShopLogin()

        // WebAuthn creation options: relying party shop.example, one user, a challenge and a
        // single accepted algorithm, all passed through unchanged.
        val create = CreatePublicKeyCredentialRequest(JSONObject()
            .put("rp", JSONObject().put("id", "shop.example").put("name", "Shop"))
            .put("user", JSONObject().put("id", "dXNlci0x").put("name", "ada@example.com").put("displayName", "Ada"))
            .put("challenge", "Y2hhbGxlbmdlLTE")
            .put("pubKeyCredParams", JSONArray().put(JSONObject().put("type", "public-key").put("alg", -7))).toString())
        val offer = AutofillHost.beginCreate { BeginCreatePublicKeyCredentialRequest(create.requestJson, it, Bundle()) }
        val created = sheet(AutofillHost.picked(offer.createEntries.single().pendingIntent,
            "android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
            android.service.credentials.CreateCredentialRequest(AutofillHost.caller(), create.type, create.credentialData)), "Save to Lockbox")
        // The id and response.publicKey of this JSON are checked below; the key is read as an
        // X.509 SubjectPublicKeyInfo.
        val registration = JSONObject((created.get("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE")
            as android.credentials.CreateCredentialResponse).data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON")!!)
        // single() also fails unless exactly one passkey was stored.
        val passkey = VaultManager.loadPasskeyItems(app).single()
        assertEquals("shop.example", passkey.rpId)
        assertEquals(registration.getString("id"), passkey.credentialId)

        // Only rpId and a challenge are sent, and the offer below must then contain exactly one
        // passkey entry.
        val get = GetPublicKeyCredentialOption(JSONObject().put("rpId", "shop.example").put("challenge", "Z2R7CMBrBOhaOP3wPW").toString())
        val option = CredentialOption.Builder(get.type, get.requestData, get.candidateQueryData).build()
        val entry = AutofillHost.beginGet(BeginGetPublicKeyCredentialOption(Bundle(), "passkey", get.requestJson))
            .credentialEntries.single() as PublicKeyCredentialEntry
        // The second sheet also opens on a re-locked vault and is pressed with the sign-in label.
        val signed = sheet(AutofillHost.picked(entry.pendingIntent, "android.service.credentials.extra.GET_CREDENTIAL_REQUEST",
            android.service.credentials.GetCredentialRequest(AutofillHost.caller(), listOf(option))), "Sign in with Lockbox")
        // Only the response object is kept; it holds authenticatorData, clientDataJSON and
        // signature.
        val assertion = JSONObject((signed.get("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE")
            as android.credentials.GetCredentialResponse).credential.data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")!!)
            .getJSONObject("response")
        // The key comes from the registration response, so the assertion is checked against the
        // key the caller received.
        val publicKey = KeyFactory.getInstance("EC").generatePublic(
            X509EncodedKeySpec(b64.decode(registration.getJSONObject("response").getString("publicKey"))))
        // WebAuthn signs authenticatorData followed by the SHA-256 of clientDataJSON; the two
        // updates feed exactly those bytes, in that order.
        val verifier = java.security.Signature.getInstance("SHA256withECDSA").apply {
            initVerify(publicKey)
            update(b64.decode(assertion.getString("authenticatorData")))
            update(MessageDigest.getInstance("SHA-256").digest(b64.decode(assertion.getString("clientDataJSON"))))
        }
        // A signature made with any other key or over other bytes makes verify return false, and
        // the test fails.
        assertTrue(verifier.verify(b64.decode(assertion.getString("signature"))))
    }
}
