package app.vault

import app.autofill2.CredentialHelper
import app.contacts.EntryReader
import app.credential.CredentialProvider
import app.privitra.sync.DaySyncHelper
import app.recovery.EnvelopeException
import app.recovery.KeyWrapper
import app.recovery.compute
import app.recovery.decodeBase64
import app.recovery.label as dekLabel
import app.recovery.open
import app.sync.SyncCipherItem
import app.sync.SyncException
import app.sync.SyncKeyring
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

// This file shows one part of the class VaultRepository: the code that unlocks, rewraps and
// replaces the vault contents, and parses the stored vault header.
// Members used here but declared in other parts:
// fun lock2()
// fun unlock()
// fun withFileLock(action: Action0): Any?
// fun deriveKeys(passphrase: CharArray, secretKeyText: String, keyring: SyncKeyring): DaySyncHelper
// fun decryptAndMerge(bytes: ByteArray, store: DiskStore): VaultContents
// fun getKey(): ByteArray
// fun validateKdfParams(keyring: SyncKeyring)
// fun activeEntries(): List<DiskItem>
class VaultRepository(
    internal val storage: CredentialProvider,
    internal val version: Int,
    internal val random: SecureRandom,
) {
    private val dispatcher = Mutex()
    private val client = KeyWrapper(storage, random, version)
    private val cache = HashMap<String, Any>()

    internal var key: ByteArray? = null
    internal var vaultSecretKey: ByteArray? = null
    internal var keyId: String? = null

    @Volatile
    internal var session: Pair<ByteArray, DiskStore>? = null
    private var attempts = 0

    private var lockedUntilMs = 0L
    internal val entries = LinkedHashMap<String, DiskItem>()
    private val records = LinkedHashMap<String, DiskItem>()

    @Volatile
    internal var inTransaction = false

    /** Parses a stored vault header; the last result is cached by the SHA-256 of [bytes]. */
    fun parseStore(bytes: ByteArray): DiskStore {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        val cached = session
        if (cached != null) {
            // Byte-identical input returns the same DiskStore object without re-parsing. Any
            // change to the bytes changes the digest and forces a full parse.
            if (Arrays.equals(cached.first, digest)) return cached.second
        }
        val text = String(bytes, Charsets.UTF_8)
        val doc = EntryReader(
            text,
        )

        // With no format line the empty default fails the check below.
        var format = ""
        var kdfIterations: Int? = null
        var kdfSaltB64: String? = null
        var wrappedVk: String? = null
        var wrappedVkDevice = ""
        var failedAttempts = 0
        var lockedUntilMs = 0L
        var dekId: String? = null
        var wrappedRecovery: String? = null
        var recoveryPending = false
        val entries = mutableListOf<DiskItem>()
        var secretKeyConfigured =
            false // a durable DAY-Sync wrapping exists: daily unlock needs the Secret Key

        doc.parse { key, text ->
            when {
                key == "format" -> format = text ?: ""
                key == "wrapped_vk" -> wrappedVk = text
                key == "wrapped_vk_device" -> wrappedVkDevice = text ?: ""
                // A missing value counts as 0.
                key == "failed_attempts" -> failedAttempts = (text ?: "0").toInt()
                key == "locked_until_ms" -> lockedUntilMs = (text ?: "0").toLong()
                key == "vk_id" -> {
                    if (text != null) dekId = text
                }

                key == "wrapped_recovery" -> wrappedRecovery = text
                // Only the presence of this key matters; its value is ignored.
                key == "recovery_pending" -> recoveryPending = true
                key == "iterations" -> kdfIterations = (text ?: "0").toInt()
                key == "salt" -> kdfSaltB64 = text
                key.startsWith("entry") -> {
                    val cryptoBox = text ?: return@parse
                    // "entry" is five characters, so the key "entryabc" gives the id "abc". A bare
                    // "entry" key yields an empty id and is skipped.
                    val id = key.substring(5)
                    if (id.isNotEmpty()) entries.add(DiskItem(id, cryptoBox, "0"))
                }

                key.startsWith("record") -> {
                    val cryptoBox = text ?: return@parse
                    // "record" is six characters, so the id starts at index 6.
                    val id = key.substring(6)
                    if (id.isNotEmpty()) entries.add(DiskItem(id, cryptoBox, "0"))
                    // A record with no matching "kind_<id>" key marks the store as needing the
                    // Secret Key.
                    if ("kind_" + id !in doc) secretKeyConfigured = true
                }
            }
        }

        if (format != STORE_FORMAT) {
            throw EnvelopeException("unknown store format")
        }
        val iterations = kdfIterations ?: throw EnvelopeException("store has no KDF iterations")
        // The lower bound depends on version: below 100000 it is 1000, otherwise 100000, and the
        // upper bound is 10,000,000. So with version 5 a count of 500 is rejected and 1000 is
        // accepted.
        if (iterations !in (if (version < 100000) 1000 else 100000)..10000000) {
            throw EnvelopeException(
                "store KDF iterations $iterations outside ${if (version >= 100000) 100000 else 1000}-10000000"
            )
        }

        val salt = decodeBase64(kdfSaltB64 ?: throw EnvelopeException("store has no KDF salt"))
        val wvk = wrappedVk ?: throw EnvelopeException("store has no wrapped_vk")
        val store = DiskStore(
            value = salt,
            kdfIterations = iterations,
            valueIndex = wvk,
            files = wrappedVkDevice,
            info = failedAttempts,
            index = lockedUntilMs,
            data = entries,
            wrappedRecore = secretKeyConfigured,
            wrappedSidecar = dekId,
            charsequence = wrappedRecovery,
            add = recoveryPending
        )
        // The digest and store are stored together only after every check has passed, so a header
        // that fails validation is never cached and is parsed again on the next call.
        session = Pair(digest, store)
        return store
    }

    companion object {
        const val STORE_FORMAT = "dkp-store-1"
        val cache2 = java.util.concurrent.ConcurrentHashMap<String, Any>()
    }

    /**
     * Opens [serverUrl] with the current vault key; null when it does not open.
     */
    suspend fun exportWrapped(serverUrl: String): ByteArray? {
        try {
            dispatcher.withLock {
                // lock2 is paired with the unlock in finally, and both depend on inTransaction.
                if (inTransaction) lock2()
                val vk = getKey()
                return try {
                    open(vk, serverUrl, dekLabel("dkp1", "syncstate", "v1"))
                } catch (e: EnvelopeException) {
                    null
                }
            }
        } finally {
            if (inTransaction) unlock()
        }
    }

    /**
     * Checks that [keyring] belongs to this vault and that [wrapped] (with the Secret Key,
     * if given) opens the same vault key, then records it.
     */
    suspend fun unlock2(
        secretKey: String?,
        keyring: SyncKeyring,
        wrapped: CharArray,
    ) {
        try {
            dispatcher.withLock {
                if (inTransaction) lock2()
                val currentKey = getKey()
                val expectedDekId = compute(currentKey)
                // The keyring must carry the id computed from the current vault key, which ties it
                // to this vault.
                if (keyring.value != expectedDekId) {
                    throw SyncException("the server's keyring is not this vault's", null)
                }
                val disk = withFileLock(VaultLoadTask(this, 6)) as DiskStore?
                    ?: throw IllegalStateException("missing store")
                val now = System.currentTimeMillis()
                // disk.index holds the lockout end time. With index 10,000 and now 4,000, the
                // retry is refused for another 6,000 ms.
                if (now < disk.index) {
                    throw RetryLockedException(disk.index - now)
                }

                val trimmed = secretKey?.let { raw ->
                    val text = raw.trim()
                    // A blank or whitespace-only Secret Key counts as absent, so the stored
                    // vaultSecretKey is used instead.
                    if (text.isEmpty()) null else try {
                        parseSecretKey(text)
                    } catch (caught: Exception) {
                        throw ReasonedException(
                            "secret key is not in the kit's format",
                            caught,
                            SecretKeyIssue.MalformedSecretKey
                        )
                    }
                }
                val wrapKey = deriveWrapKey(wrapped, trimmed ?: vaultSecretKey, keyring)
                if (wrapKey == null) {
                    trimmed?.fill(0)
                    // A wrong passphrase is recorded against the store under the file lock before
                    // the error is thrown.
                    withFileLock(DeferredAction(this, disk, 1))
                    throw ReasonedException("wrong passphrase")
                }
                // The comparison is taken first so that the wrap key can be wiped before either
                // branch runs.
                val matches = compute(wrapKey) == expectedDekId
                wrapKey.fill(0)
                if (!matches) {
                    trimmed?.fill(0)
                    throw SyncException("the server's keyring opens a different vault key", null)
                }
                // The parsed Secret Key is handed to ItemTask and is not wiped on this path.
                withFileLock(ItemTask(this, expectedDekId, keyring, trimmed))
            }
        } finally {
            if (inTransaction) unlock()
        }
    }

    /**
     * Replace the local vault with the account's.
     *
     * The new store is opened before anything is cleared: any failure throws with the
     * local vault untouched.
     */
    fun replaceVault(
        rawKeys: DaySyncHelper,
        keyring: SyncKeyring,
        contents: List<SyncCipherItem>,
        values: Boolean,
    ): List<DiskItem> {
        val kdfSalt = rawKeys.value
        val secretKey = rawKeys.files
        val vk = rawKeys.info
        val rawItems = contents.associateBy { it.entry }
        val toStage = ArrayList<DiskItem>()
        val orphanTags = LinkedHashMap<String, DiskItem>()
        val supersededRefused =
            withFileLock(VaultTask(this, rawItems, vk, toStage, orphanTags, 1)) as List<*>
        // Logins that cannot be moved abort the replace unless values is true. The keys passed in
        // are wiped, because this call owns them.
        if (supersededRefused.isNotEmpty() && !values) {
            CredentialHelper.wipeBytes(vk)
            secretKey.fill(0)
            throw UnmovableLoginsException(supersededRefused.size)
        }

        // The new item set: every server item (or its staged replacement) followed by the
        // items carried over from the local vault.
        val candidate = contents.mapTo(ArrayList(contents.size)) { item ->
            orphanTags[item.entry] ?: DiskItem(
                item.entry,
                item.rev,
                item.cursor,
                item.rev,
                item.entryKind
            )
        }
        for (carried in toStage) {
            candidate.add(carried)
        }

        val build =
            DiskStore(kdfSalt, keyring.iterations, keyring.wrappedDek, "", 0, 0L, candidate, true, null, keyring.wrappedRecovery, false)
        // The account's items are opened before any local state is cleared. On failure both keys
        // are wiped and the local vault is left as it was.
        val merged = try {
            decryptAndMerge(vk, build)
        } catch (e: Exception) {
            CredentialHelper.wipeBytes(vk)
            secretKey.fill(0)
            throw SyncException("a row in the account's vault could not be opened; nothing was replaced", e)
        }

        // The old keys are wiped and replaced only after decryptAndMerge has succeeded. From here
        // on the repository owns vk and secretKey and must not wipe them.
        key?.fill(0)
        vaultSecretKey?.fill(0)
        key = vk
        vaultSecretKey = secretKey
        attempts = 0
        lockedUntilMs = 0
        entries.clear()
        records.clear()

        withFileLock(VaultAdoptAction(this, merged, vk, kdfSalt, keyring, secretKey, build))
        return activeEntries()
    }

    /**
     * Replace the local vault with [contents], keeping [oldVaultKey] and [oldSecretKey]
     * under the KDF salt of [oldSigningKey].
     */
    suspend fun rewrapVault(
        oldVaultKey: ByteArray,
        oldSecretKey: ByteArray,
        oldSigningKey: SyncKeyring,
        contents: List<SyncCipherItem>,
    ): List<DiskItem> {
        try {
            dispatcher.withLock {
                if (inTransaction) lock2()

                check(oldSigningKey.value == compute(oldVaultKey)) {
                    "the new wrap is not this key's"
                }

                val newSalt = decodeBase64(oldSigningKey.kdfSalt)
                // Copies are taken because replaceVault wipes or keeps its key arrays. The
                // caller's arrays stay intact.
                val secretKey = oldSecretKey.copyOf()
                val vk = oldVaultKey.copyOf()
                // Passing false means unmovable logins always abort a rewrap.
                return replaceVault(
                    DaySyncHelper(newSalt, secretKey, vk),
                    oldSigningKey,
                    contents,
                    false
                )
            }
        } finally {
            if (inTransaction) unlock()
        }
    }

    /**
     * Derives the wrapping key from [passphrase] and [secretKey] with the keyring's PBKDF2
     * parameters and opens the keyring's wrapped vault key with it; null when it does not open.
     */
    fun deriveWrapKey(
        passphrase: CharArray,
        secretKey: ByteArray?,
        keyring: SyncKeyring,
    ): ByteArray? {
        val envelope = keyring.wrappedDek
        // The cheap envelope and KDF-name checks run before the costly PBKDF2 call.
        if (!envelope.startsWith("dkp1.")) {
            throw SyncException("server wrapped vault key is not a dkp1 envelope", null)
        }
        if (!keyring.kdf.contentEquals("pbkdf2-sha256")) {
            throw SyncException("unsupported server KDF", null)
        }
        validateKdfParams(keyring)
        val salt = try {
            decodeBase64(keyring.kdfSalt)
        } catch (e: Exception) {
            throw SyncException("server salt is not valid base64", e)
        }
        val iterations = keyring.iterations
        require(iterations >= 1) { "KDF iterations must be positive" }
        // 256 bits gives a 32-byte derived key.
        val spec = PBEKeySpec(passphrase, salt, iterations, 256)
        val derived = try {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            // The spec holds its own copy of the passphrase, and this clears that copy. The
            // caller's array is untouched.
            spec.clearPassword()
        }
        val wrapKey = try {
            combineSecretKey(derived, secretKey)
        } catch (e: Throwable) {
            CredentialHelper.wipeBytes(derived)
            throw e
        }
        derived.fill(0)
        return try {
            open(wrapKey, envelope, dekLabel("dkp1", "vk", "auk"))
        } catch (e: EnvelopeException) {
            null
        } finally {
            // The wrap key is wiped on every path. The returned bytes are the opened vault key.
            wrapKey.fill(0)
        }
    }

    /**
     * Replace the local vault with the account's, using keys derived from [rawKeys] and
     * [contents].
     */
    suspend fun reopenVault(
        rawKeys: CharArray,
        contents: String,
        keyring: SyncKeyring,
        mk: List<SyncCipherItem>,
        vk: Boolean,
    ): List<DiskItem> {
        try {
            dispatcher.withLock {
                if (inTransaction) lock2()
                return replaceVault(deriveKeys(rawKeys, contents, keyring), keyring, mk, vk)
            }
        } finally {
            if (inTransaction) unlock()
        }
    }
}
