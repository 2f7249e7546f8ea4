package app.vault

import app.vault.VaultAccount
import bytes.PerformanceCheck
import codec.ItemCodec
import app.credential.CredentialProvider
import entries.PerformanceUtils
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.nio.file.StandardOpenOption
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import app.recovery.EnvelopeException
import recovery.EnvelopeOps
import app.recovery.KeyWrapper
import app.recovery.KeystoreRsaWrapper
import app.sync.SyncCipherItem
import app.sync.SyncKeyring

class VaultStore(
    val fileLayout: VaultAccount,
    val storage: CredentialProvider,
    client: KeystoreRsaWrapper,
) {
    val random = SecureRandom()

    val version: Int = 600000

    val client: KeyWrapper = client

    // Serializes the locked operations below.
    val fileMutex = Mutex()

    /**
     * LinkedHashMap keeps insertion order for iteration.
     */
    val entries: MutableMap<String, LoginEntry> = LinkedHashMap()
    val records: MutableMap<String, PasskeyEntry> = LinkedHashMap()
    val cache: MutableMap<String, TypedItem> = HashMap()

    var primaryKey: ByteArray? = null
    var secondaryKey: ByteArray? = null
    var keyId: String? = null

    @Volatile var snapshot: Pair<Any, ByteArray?>? = null

    var attempts: Int = 0

    var lockedUntilMs: Long = 0L

    // When set, beforeLocked()/afterLocked() run around every locked operation.
    @Volatile var hooksEnabled: Boolean = false

    fun storeFile(): File = StoreFiles.resolve(fileLayout.dir, "passwords-store.json")

    /** The "passwords-sk.device" file in the vault directory. */
    fun deviceKeyFile(): File = StoreFiles.resolve(fileLayout.dir, "passwords-sk.device")

    /** Looks up the stored key alias and checks that the device key for it exists. */
    fun isDeviceKeyValid(): Boolean {
        // Any failure, including a non-String result, reports the device key as invalid.
        val alias = try {
            runExclusive(StoreQuery(this, 1)) as String
        } catch (e: Exception) {
            return false
        }
        return hasDeviceKey(alias)
    }

    fun storeMetaOverlay(
        state: LockoutState,
        wrappedVkDevice: ByteArray? = null,
        dekId: String? = null,
        kdf: SyncKeyring? = null,
        recoveryScheme: ItemFlag? = null,
    ) {
        // Throws IllegalStateException when no snapshot or raw bytes are held; the overlay edits
        // the last read store and never builds one from scratch.
        val raw = readSnapshot()?.second ?: error("missing store")
        val json = JSONObject(String(raw, Charsets.UTF_8))
        val alias = state.keyAlias
        json.put("failed_attempts", state.failedAttempts)
        json.put("locked_until_ms", state.lockedUntilMs)
        // The device-wrapped key is written only while no device key exists for the alias, so an
        // existing wrapping is never replaced here.
        if (wrappedVkDevice != null && !hasDeviceKey(alias)) {
            json.put("wrapped_vk_device", encryptField(alias, wrappedVkDevice))
        }
        if (dekId != null) json.put("dek_id", dekId)
        if (kdf != null) {
            val kdfJson = JSONObject().put("alg", "pbkdf2-sha256").put("iterations", kdf.iterations)
            // Decoding and re-encoding the salt rejects malformed base64 before anything is
            // written, and stores it in the encoder's form.
            json.put("kdf", kdfJson.put("salt_b64", EnvelopeOps.encodeBase64(EnvelopeOps.decodeBase64(kdf.saltB64))))
            json.put("wrapped_vk", kdf.wrappedDek)
        }
        if (recoveryScheme != null) {
            val rt = recoveryScheme.name
            // A null scheme name removes "wrapped_recovery" rather than storing a JSON null.
            if (rt != null) json.put("wrapped_recovery", rt) else json.remove("wrapped_recovery")
            if (recoveryScheme.enabled) json.put("recovery_pending", true) else json.remove("recovery_pending")
        }
        writeAtomically(json.toString())
    }

    suspend fun updateTypedItem(original: TypedItem, updated: TypedItem): TypedItem? =
        try {
            // afterLocked() runs in the finally, after the mutex is released, and also when
            // vaultKey() or the task throws. hooksEnabled is read twice, so toggling it mid-call
            // can run only one of the two hooks.
            fileMutex.withLock {
                if (hooksEnabled) beforeLocked()
                val key = vaultKey()
                runExclusive(KeyedPairTask(this, key, original, updated, 1)) as TypedItem?
            }
        } finally {
            if (hooksEnabled) afterLocked()
        }

    suspend fun savePasskey(entry: PasskeyEntry): PasskeyEntry? =
        try {
            fileMutex.withLock {
                if (hooksEnabled) beforeLocked()
                val key = vaultKey()
                runExclusive(KeyedItemTask(this, key, entry, 0)) as PasskeyEntry?
            }
        } finally {
            if (hooksEnabled) afterLocked()
        }

    suspend fun mergeSyncItem(local: SyncCipherItem, remote: SyncCipherItem): SyncCipherItem? =
        try {
            fileMutex.withLock {
                if (hooksEnabled) beforeLocked()
                val key = vaultKey()
                runExclusive(KeyedPairTask(this, key, local, remote, 6)) as SyncCipherItem?
            }
        } finally {
            if (hooksEnabled) afterLocked()
        }

    companion object {
        val entryFieldNames = setOf(
            "kind", "title", "username", "password", "url", "notes", "totp_secret",
            "folder", "favorite", "health_ignored", "updated_at_ms",
            "deleted_at_ms", "created_at_ms", "fields", "android_apps", "seq",
        )
        val builtInKinds = setOf(ItemKind.Card, ItemKind.Secondary)
        val sharedState = ConcurrentHashMap<Any, Any>()

        fun decryptEntry(seq: Int, index: String, encryptedItem: String, kid: ByteArray): LoginEntry? {
            try {
                // Every failure, including a non-login payload, returns null, so callers cannot
                // tell a bad key from another item type.
                val plain = EnvelopeOps.open(kid, encryptedItem, EnvelopeOps.aad("dkp1", "item", index))
                if (PerformanceUtils.isLoginPayload(plain)) {
                    return PerformanceUtils.decryptEntry(index, seq, plain)
                }
            } catch (e: Exception) {
            }
            return null
        }
        fun writeFileSynced(file: File, content: ByteArray) {
            // FileOutputStream truncates the file first; fd.sync() makes the bytes durable before
            // returning.
            FileOutputStream(file).use { out ->
                out.write(content)
                out.flush()
                out.fd.sync()
            }
        }
        // Best-effort fsync; failures are ignored.
        fun syncFile(f: File) {
            try {
                // force(true) also flushes file metadata.
                FileChannel.open(f.toPath(), StandardOpenOption.READ).use { channel -> channel.force(true) }
            } catch (e: Exception) {
            }
        }
        /**
         * An envelope that fails to open yields sequence 0. The plaintext is zeroed even when
         * parsing throws.
         */
        fun decryptLong(enc: ByteArray, dp: DiskItem): Long {
            val plain = try {
                EnvelopeOps.open(enc, dp.payload, EnvelopeOps.aad("dkp1", "item", dp.id))
            } catch (e: EnvelopeException) {
                return 0L
            }
            try {
                return PerformanceCheck.parseSequenceNumber(plain)
            } finally {
                plain.fill(0)
            }
        }
        fun canonicalExtras(entry: LoginEntry): String {
            val json = try {
                entry.extrasJson?.let(::JSONObject)
            } catch (e: Exception) {
                null
            } ?: return ""
            // Known entry fields are skipped and keys sorted, so key order does not matter.
            // {"b":1,"a":null,"title":"x"} gives "a=,b=1". Unparseable or absent extras give "".
            return json.keys().asSequence().filterNot(entryFieldNames::contains).sorted().joinToString(",") { key ->
                val value = json.get(key)
                val encoded = when (value) {
                    is JSONObject -> value
                    JSONObject.NULL -> ""
                    else -> value.toString()
                }
                "$key=$encoded"
            }
        }
        fun sameCoreFields(a: LoginEntry, b: LoginEntry): Boolean =
            a.title == b.title &&
                a.username == b.username &&
                a.password == b.password &&
                a.url == b.url &&
                a.notes == b.notes &&
                a.totpSecret == b.totpSecret &&
                a.folder == b.folder &&
                a.favorite == b.favorite &&
                a.fields == b.fields &&
                a.state() == b.state()
        /**
         * Builds on sameCoreFields and also compares health flag, creation time, Android apps and
         * canonical extras.
         */
        fun entriesEqual(a: LoginEntry, b: LoginEntry): Boolean =
            sameCoreFields(a, b) &&
                a.healthIgnored == b.healthIgnored &&
                a.createdAtEpochMs == b.createdAtEpochMs &&
                a.androidApps == b.androidApps &&
                canonicalExtras(a) == canonicalExtras(b)
        val sampleEntries: List<LoginEntry> = listOf(LoginEntry(id = "", title = "Brightmoor", username = "you@example.com", password = "", url = "https://brightmoor.example", notes = "Sample entry created with this vault. Not a real account."), LoginEntry(id = "", title = "GitHub", username = "octocat", password = "", url = "https://github.com", notes = "Sample login. Replace with a real one, or delete it."), LoginEntry(id = "", title = "Email", username = "you@example.com", password = "", url = "https://mail.example.com", notes = "Sample mailbox login."))

        /** Builds a key from the normalized title, username, sorted custom fields, password and TOTP secret. */
        fun loginFingerprint(entry: LoginEntry): String {
            // Title, username and field names are trimmed and lowercased; password and TOTP secret
            // are compared as stored. " Mail ", "Bob", no fields, "pw", null TOTP gives
            // "mail|bob||pw|".
            val title = entry.title.trim().lowercase()
            val username = entry.username.trim().lowercase()
            val fields = CustomFields.parse(entry).map { field ->
                Pair(field.name.trim().lowercase(), CustomFields.normalize(field.value))
            }
            // Duplicate name/value pairs count once, and sorting makes field order irrelevant.
            val fieldsKey = fields.distinct()
                .sortedWith(compareBy({ it.first }, { it.second }))
                .joinToString("") { "${it.first}=${it.second};" }
            return listOf(title, username, fieldsKey, entry.password, entry.totpSecret)
                .joinToString("|") { it.orEmpty() }
        }

        /**
         * Joins the kind code, the normalized title, the notes and the values of the kind's
         * fields into one key.
         */
        fun buildIndexKey(query: TypedItem): String {
            val fields = buildList { add(query.kind.code); add(query.title.trim().lowercase()); add(query.notes); query.kind.fieldSpecs.forEach { f -> add(query.getValue(f.key)) } }
            // Every part, notes and field values included, is trimmed and lowercased and joined
            // with no separator.
            return fields.joinToString("") { v -> v.trim().lowercase() }
        }

        /**
         * Opens the DiskItem as an UnknownKindItem when its kind is outside the closed set.
         */
        fun openUnknownKind(enc: ByteArray, dp: DiskItem): UnknownKindItem? {
            return try {
                val payload = EnvelopeOps.open(enc, dp.payload, EnvelopeOps.aad("dkp1", "item", dp.id))
                val json = JSONObject(String(payload, Charsets.UTF_8))
                val kind = json.optString("kind")
                // Empty, "login", "passkey" and known kinds return null, as do any decryption or
                // parse failure.
                if (kind.isEmpty() || kind == "login" || kind == "passkey" || ItemKind.findByCode(kind) != null) {
                    null
                } else {
                    UnknownKindItem(
                        id = dp.id,
                        kind = kind,
                        title = if (json.isNull("title")) "" else json.optString("title"),
                        notes = if (json.isNull("notes")) "" else json.optString("notes"),
                        folder = if (json.isNull("folder")) "" else json.optString("folder"),
                        favorite = json.optBoolean("favorite"),
                        fields = (ItemCodec.parseFields(json) as? FieldsParsed)?.fields ?: emptyList(),
                        deletedAt = json.optLong("deleted_at_ms"),
                    )
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Decrypts a typed item stored in [dp] with [enc].
         *
         * @return The decrypted TypedItem, or null if decryption fails.
         */
        fun decryptTypedItem(enc: ByteArray, dp: DiskItem): TypedItem? =
            try {
                val plain = EnvelopeOps.open(enc, dp.payload, EnvelopeOps.aad("dkp1", "item", dp.id))
                // Only EnvelopeException is caught; a payload that opens but fails to parse still
                // throws. The deletion time comes from the disk record, not the payload.
                ItemCodec.parseVaultItem(dp.kind, dp.id, dp.seq, plain).copy(deletedAt = dp.deletedAt)
            } catch (e: EnvelopeException) {
                null
            }

        /**
         * Decrypts a passkey stored in [dp] with [enc].
         *
         * @return The decrypted PasskeyEntry, or null if decryption fails.
         */
        fun decryptLogin(enc: ByteArray, dp: DiskItem): PasskeyEntry? =
            try {
                val plain = EnvelopeOps.open(enc, dp.payload, EnvelopeOps.aad("dkp1", "item", dp.id))
                // The deletion time comes from the disk record; parse errors are not caught.
                ItemCodec.parsePasskey(dp.id, dp.kind, plain).copy(deletedAt = dp.deletedAt)
            } catch (e: EnvelopeException) {
                null
            }

    }

}
