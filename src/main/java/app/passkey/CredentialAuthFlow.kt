/*
 * Registers new passkeys and signs passkey assertions for a credential provider activity, and
 * returns WebAuthn JSON in both cases. Both flows follow the same path. They resolve the relying
 * party ID from the calling app and the parsed request JSON, and app callers must pass the check
 * held in Credentials. They then build clientDataJSON through CredentialHelper and produce
 * authenticator data. Creation generates a P-256 key pair, encodes a "none" attestation object in
 * CBOR and saves the entry into the unlocked vault under a lock before answering. Assertion loads
 * the chosen entry's stored PKCS#8 key and signs authenticator data followed by the client data
 * hash.
 */
package app.passkey

import android.app.Activity
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.provider.CallingAppInfo
import app.autofill2.CredentialHelper
import app.autofill2.UrlMatcher
import app.autofill2.VaultManager
import app.contacts2.Credentials
import app.text.VaultUtilsKt
import app.util.VaultHelpers
import app.vault.LoginEntry
import app.vault.PasskeyEntry
import app.vault.util.VaultUtils
import credential.AppIdentity
import credential.Authenticator
import credential.CreateOutcome
import credential.Token
import io.privitra.android.credentials.CredentialAuthActivity
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state of its own: both methods load vault data on each call, and only
 * createPasskeyCredential writes to the vault.
 */
internal object CredentialAuthFlow {

    /** Creates and stores a new passkey and returns the registration result or a [CreateOutcome]. */
    suspend fun createPasskeyCredential(
        activity: CredentialAuthActivity,
        requestingApp: Authenticator?,
        request: CreatePublicKeyCredentialRequest,
        authToken: CallingAppInfo,
        credentials: Credentials
    ): Any {
        // Every stored passkey is loaded before the null check on requestingApp, and here it is
        // used only for the exclude-list comparison.
        val allPasskeys = VaultManager.loadPasskeyItems(activity)
        val requestJson = request.requestJson
        val clientDataHash = request.clientDataHash
        // Hash of the calling app's signing certificate, passed to buildClientData in both flows.
        val userShortId = CredentialHelper.certificateHash(authToken.signingInfo)
        val allEntries = VaultManager.loadEntries(activity)
        // A null requestingApp yields FAILED without parsing; the return type is Any because the
        // answer is either a CreateOutcome or a Token.
        return if (requestingApp == null) CreateOutcome.FAILED else {
            // Parse the JSON args to extract RP info, user info, and excluded credentials.
            val parsed = VaultUtils.parseCreateRequest(requestJson) ?: return CreateOutcome.FAILED

            val userName = parsed.userName
            val packageSignature =
                CredentialHelper.resolveRpId(requestingApp, parsed.rpId) ?: return CreateOutcome.FAILED

            // Only AppIdentity callers face this check: credentials.first is invoked with the
            // resolved RP ID and its result is cast to Boolean, so a non-Boolean result throws
            // ClassCastException. On false the RP ID is written to credentials.second before the
            // method fails.
            if (requestingApp is AppIdentity) {
                val allowed =
                    (credentials.first as Function1<String, Any?>).invoke(packageSignature) as Boolean
                if (!allowed) {
                    credentials.second = packageSignature
                }
                if (!allowed) {
                    return CreateOutcome.FAILED
                }
            }

            // Check excludedCredentials: if any existing passkey for this RP matches
            // an ID in the list, reject the creation.
            val excludedIds = parsed.excludeCredentialIds
            // Only passkeys whose rpId equals the resolved RP ID, ignoring case, are compared
            // against the exclude list.
            if (excludedIds.isNotEmpty() && allPasskeys.isNotEmpty()) {
                for (passkey in allPasskeys) {
                    if (passkey.rpId.equals(packageSignature, ignoreCase = true)) {
                        // Compare IDs in unpadded base64url form.
                        var credentialId = passkey.credentialId
                        // Stored IDs may carry padding, so a stored "AAECAw==" is decoded to four
                        // bytes and re-encoded as "AAECAw" before the comparison. A blank or
                        // undecodable ID is compared exactly as stored.
                        val decoded =
                            try {
                                if (credentialId.isBlank()) null else Base64.getUrlDecoder().decode(credentialId)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        if (decoded != null) {
                            credentialId = Base64.getUrlEncoder().withoutPadding().encodeToString(decoded)
                        }
                        if (credentialId in excludedIds) {
                            // The first match returns EXCLUDED rather than FAILED, before any key
                            // is generated or anything is saved.
                            return CreateOutcome.EXCLUDED
                        }
                    }
                }
            }

            // Build the webauthn.create clientDataJSON.
            val clientData =
                CredentialHelper.buildClientData(
                    requestingApp,
                    "webauthn.create",
                    parsed.challenge,
                    clientDataHash,
                    userShortId,
                ) ?: return CreateOutcome.FAILED

            val userIdBytes = parsed.userId
            val userDisplayName = parsed.userDisplayName

            // Generate the entry ID, a P-256 key pair and a random credential ID for the new passkey.
            val entryId = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            // One SecureRandom feeds both the key pair generation and the credential ID bytes.
            val secureRandom = SecureRandom()
            // COSE algorithm identifier -7 (ES256).
            val coseAlgorithm = -7
            val kpg =
                KeyPairGenerator.getInstance("EC").apply {
                    initialize(ECGenParameterSpec("secp256r1"), secureRandom)
                }
            // The secp256r1 curve must agree with coseAlgorithm -7 and the COSE curve value 1
            // written below, so changing the curve means changing all three.
            val kp = kpg.generateKeyPair()
            val pubKey = kp.public as ECPublicKey
            // The 16-byte size must match the 0x10 length prefix written into credentialData;
            // changing one without the other corrupts the attested credential data.
            val credentialIdBytes = ByteArray(16)
            secureRandom.nextBytes(credentialIdBytes)

            // AAGUID, credential ID length (16) and credential ID.
            val credentialData = UUID.fromString(
                "0796daf3-6ad9-4684-85e9-b4945d51463c",
            ).let {
                // ByteBuffer writes big-endian by default, so the two longs become the UUID's 16
                // bytes in canonical order, and credentialData totals 16 + 2 + 16 = 34 bytes.
                ByteBuffer.allocate(16).putLong(it.mostSignificantBits).putLong(it.leastSignificantBits).array()
            } + byteArrayOf(0, 0x10) + credentialIdBytes

            // COSE_Key of the EC2 P-256 public key.
            val coseKey = VaultUtilsKt.encodeCborMap(
                VaultUtilsKt.encodeCborInteger(1L) to VaultUtilsKt.encodeCborInteger(2L),
                VaultUtilsKt.encodeCborInteger(3L) to VaultUtilsKt.encodeCborInteger(coseAlgorithm.toLong()),
                VaultUtilsKt.encodeCborInteger(-1L) to VaultUtilsKt.encodeCborInteger(1L),
                VaultUtilsKt.encodeCborInteger(-2L) to VaultHelpers.toFixed32Bytes(
                    pubKey.w.affineX,
                ).let { VaultUtilsKt.encodeCborHead(it.size.toLong(), 2) + it },
                VaultUtilsKt.encodeCborInteger(-3L) to VaultHelpers.toFixed32Bytes(
                    pubKey.w.affineY,
                ).let { VaultUtilsKt.encodeCborHead(it.size.toLong(), 2) + it },
            )

            // Authenticator data with attested credential data (flags 0x5D).
            val authData = VaultHelpers.buildAuthenticatorData(
                rpId = packageSignature,
                flags = 0x5D,
                attestedData = credentialData + coseKey,
            )
            // The COSE map uses label 1 for key type 2 (EC2), 3 for the algorithm, -1 for curve 1
            // (P-256), and -2 and -3 for the x and y coordinates as CBOR byte strings (major type
            // 2). Flags 0x5D differ from the assertion's 0x1D only by bit 0x40, the WebAuthn
            // attested-credential-data flag, which is why credentialData and the COSE key are
            // appended. With fmt "none" and an empty attStmt the object carries no attestation
            // signature.
            val attObj = VaultUtilsKt.encodeCborMap(
                VaultUtilsKt.encodeCborText("fmt") to VaultUtilsKt.encodeCborText("none"),
                VaultUtilsKt.encodeCborText("attStmt") to VaultUtilsKt.encodeCborMap(), // empty map
                VaultUtilsKt.encodeCborText("authData") to VaultUtilsKt.encodeCborHead(authData.size.toLong(), 2) + authData,
            )

            // The credential ID and the private key are stored base64url-encoded, the key as its
            // PKCS#8 encoding; getPasskeyCredential decodes that string with PKCS8EncodedKeySpec.
            // The RP ID and now are each passed twice.
            val newPasskey =
                PasskeyEntry(
                    entryId,
                    packageSignature,
                    VaultHelpers.base64UrlEncode(credentialIdBytes),
                    VaultHelpers.base64UrlEncode(userIdBytes),
                    userName,
                    userDisplayName,
                    VaultHelpers.base64UrlEncode(kp.private.encoded),
                    coseAlgorithm,
                    packageSignature,
                    "", "", false, "", 0, now, 0L, 0L, null, now,
                    // Notes, folder, favourite, login link, flags, sign count and AAGUID take their defaults.
                    0x200 or 0x400 or 0x800 or 0x1000 or 0x2000 or 0x20000 or 0x40000,
                )
            // getEncoded on an EC public key gives the X.509 SubjectPublicKeyInfo DER bytes, and
            // these are returned as response.publicKey; the COSE form exists only inside authData.
            val cosePublicKey = pubKey.encoded

            // Link the passkey to a login entry for this site with the same user name if one exists.
            val trimmedUserName = userName.trim()
            // matchId stays empty when the trimmed user name is blank, the RP ID is blank or no
            // URL-matched login has the same trimmed user name ignoring case. Otherwise it is the
            // id of the first such login in the matcher's order.
            val matchId =
                if (trimmedUserName.isNotEmpty()) {
                    val urlCandidates =
                        if (packageSignature.isBlank()) {
                            emptyList<LoginEntry>()
                        } else {
                            // take(Int.MAX_VALUE) keeps every match, so the user-name filter sees
                            // the matcher's full result.
                            UrlMatcher
                                .matchEntries(packageSignature, "", null, allEntries)
                                .take(Int.MAX_VALUE)
                                .map { it.entry }
                        }
                    val matching =
                        urlCandidates.filter { entry ->
                            entry.username
                                .trim()
                                .equals(trimmedUserName, ignoreCase = true)
                        }.firstOrNull()
                    matching?.id ?: ""
                } else {
                    ""
                }

            // passwordToStore, not newPasskey, is what gets saved and returned, and matchId is
            // among the values this copy replaces.
            val passwordToStore = PasskeyEntry.copy(newPasskey, null, null, null, false, matchId, 0, 0, 0L, 0L, 0L, 0L, 0xBEF40)

            var savedOk = false
            // Locking on VaultManager serialises the unlock check and the save, and runBlocking
            // keeps the lock held until savePasskey finishes. Any exception from the save is
            // swallowed, which leaves savedOk false.
            synchronized(VaultManager) {
                val db =
                    VaultManager.getVault(activity)
                // If the vault is locked the save is skipped, so the flow returns FAILED with
                // nothing written.
                if (VaultManager.isVaultUnlocked(db)) {
                    try {
                        runBlocking {
                            db.savePasskey(
                                passwordToStore,
                            )
                        }
                        savedOk = true
                    } catch (e: Exception) {
                    }
                }
            }

            // The inner return leaves the method with a Token that pairs the
            // RegistrationResponseJSON string with the saved entry. clientData.first holds the
            // clientDataJSON bytes, transports lists internal and hybrid, and credProps.rk is true
            // for a resident credential.
            return if (!savedOk) CreateOutcome.FAILED else {
                // Build WebAuthn RegistrationResponseJSON standard format
                return Token(
                        JSONObject()
                            .put(
                                "id",
                                VaultHelpers.base64UrlEncode(
                                    credentialIdBytes,
                                ),
                            ).put(
                                "rawId",
                                VaultHelpers.base64UrlEncode(
                                    credentialIdBytes,
                                ),
                            ).put("type", "public-key")
                            .put(
                                "authenticatorAttachment",
                                "platform",
                            ).put(
                                "response",
                                JSONObject()
                                    .put(
                                        "clientDataJSON",
                                        VaultHelpers.base64UrlEncode(
                                            clientData.first as ByteArray,
                                        ),
                                    ).put(
                                        "attestationObject",
                                        VaultHelpers.base64UrlEncode(attObj),
                                    ).put(
                                        "authenticatorData",
                                        VaultHelpers.base64UrlEncode(authData),
                                    ).put(
                                        "publicKey",
                                        VaultHelpers.base64UrlEncode(
                                            cosePublicKey,
                                        ),
                                    ).put(
                                        "publicKeyAlgorithm",
                                        coseAlgorithm,
                                    ).put("transports", JSONArray().put("internal").put("hybrid")),
                            ).put(
                                "clientExtensionResults",
                                JSONObject()
                                    .put("credProps", JSONObject().put("rk", true)),
                            ).toString(),
                    passwordToStore,
                )
            }
        }
    }

    /**
     * Signs an assertion with the passkey whose ID is in [activity]'s intent and returns the
     * AuthenticationResponseJSON, or null.
     */
    suspend fun getPasskeyCredential(
        activity: Activity,
        requestingApp: Authenticator?,
        request: GetPublicKeyCredentialOption,
        authToken: CallingAppInfo,
        credentials: Credentials
    ): String? {
        // As in creation, passkeys are loaded before the null checks.
        val allPasskeys = VaultManager.loadPasskeyItems(activity)
        // The chosen entry ID comes from the launching intent; without it, or without a
        // requestingApp, the method returns null.
        val selectedId = activity.intent.getStringExtra("io.privitra.android.credentials.ENTRY_ID")
        val requestJson = request.requestJson
        val clientDataHash = request.clientDataHash
        val userShortId = CredentialHelper.certificateHash(authToken.signingInfo)

        return if (selectedId == null || requestingApp == null) null else {
            // A request that fails to parse or whose RP ID cannot be resolved returns null.
            val parsed = VaultUtils.parseGetRequest(requestJson) ?: return null
            val packageSignature =
                CredentialHelper.resolveRpId(requestingApp, parsed.rpId) ?: return null

            // Same allow check as in createPasskeyCredential: a false result records the RP ID in
            // credentials.second and returns null.
            if (requestingApp is AppIdentity) {
                val allowed =
                    (credentials.first as Function1<String, Any?>).invoke(packageSignature) as Boolean
                if (!allowed) {
                    credentials.second = packageSignature
                }
                if (!allowed) {
                    return null
                }
            }
            // The selected entry must also pass matchingPasskeys for this RP and the request's
            // allowCredentialIds; an entry that was picked by id but is filtered out yields null.
            val matched =
                VaultUtils
                    .matchingPasskeys(
                        packageSignature,
                        allPasskeys,
                        parsed.allowCredentialIds,
                    ).firstOrNull { it.id == selectedId }
                    ?: return null

            // Build the webauthn.get clientDataJSON.
            val clientData =
                CredentialHelper.buildClientData(
                    requestingApp,
                    "webauthn.get",
                    parsed.challenge,
                    clientDataHash,
                    userShortId,
                ) ?: return null

            // clientData.second carries the client data hash, and require throws
            // IllegalArgumentException if it is not 32 bytes, unlike the null returns elsewhere.
            val signableData = clientData.second as ByteArray
            require(signableData.size == 32) { "clientDataHash is a SHA-256" }

            // Authenticator data without attested credential data (flags 0x1D).
            val authDataBytes = VaultHelpers.buildAuthenticatorData(matched.rpId, 0x1D, null)

            // Sign with the stored private key:
            //   signature = ECDSA-P256(authenticatorData || clientDataHash)
            val pk = KeyFactory.getInstance("EC")
                .generatePrivate(PKCS8EncodedKeySpec(Base64.getUrlDecoder().decode(matched.privateKey)))
            // The authenticator data above is built from matched.rpId with no attested data. The
            // key is decoded from the base64url PKCS#8 string written at creation, so a corrupt
            // value throws here. SHA256withECDSA hashes everything fed through update and returns
            // a DER-encoded signature. The relying party verifies authData followed by the hash,
            // so swapping the two update calls breaks verification.
            val signer = Signature.getInstance("SHA256withECDSA")
            signer.initSign(pk)
            signer.update(authDataBytes)
            signer.update(signableData)
            val signature = signer.sign()

            // Build WebAuthn AuthenticationResponseJSON standard format
            val rawIdBytes = matched.credentialId
            // The stored id and userHandle strings pass through normalizeBase64Url, while byte
            // arrays computed here are encoded unpadded directly; clientExtensionResults is empty.
            JSONObject()
                .put("id", VaultUtils.normalizeBase64Url(rawIdBytes))
                .put("rawId", VaultUtils.normalizeBase64Url(rawIdBytes))
                .put("type", "public-key")
                .put("authenticatorAttachment", "platform")
                .put(
                    "response",
                    JSONObject()
                        .put(
                            "clientDataJSON",
                            Base64.getUrlEncoder().withoutPadding().encodeToString(
                                clientData.first as ByteArray,
                            ),
                        ).put(
                            "authenticatorData",
                            Base64.getUrlEncoder().withoutPadding()
                                .encodeToString(authDataBytes),
                        ).put(
                            "signature",
                            Base64.getUrlEncoder().withoutPadding().encodeToString(
                                signature,
                            ),
                        ).put("userHandle", VaultUtils.normalizeBase64Url(matched.userHandle)),
                ).put(
                    "clientExtensionResults",
                    JSONObject(),
                ).toString()
        }
    }
}
