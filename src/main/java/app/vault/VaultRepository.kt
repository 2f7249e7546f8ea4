package app.vault

import app.kdf.pbkdf2
import app.recovery.DekIdKt
import app.recovery.EnvelopeKt
import app.recovery.KeyWrapper
import app.recovery.RecoveryEnvelope
import app.recovery.RecoveryException as EnvelopeException
import app.sync.SyncBundle
import app.sync.SyncCipherItem
import app.sync.SyncException
import app.sync.SyncKeyring
import app.sync.SyncPut
import app.text.VaultUtilsKt
import app.alerts3.AlertAction
import app.util.VaultHelpers
import app.vault.util.VaultUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.stream.Collectors
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/** The store's earlier name; both names are this one class. */
typealias VaultStore = VaultRepository

/**
 * Local vault repository. Item metadata is kept in memory; each item payload is
 * sealed under the unlocked vault key and bound to its item id.
 *
 * Every public suspend operation runs under [mutex]. While a lock is requested ([inTransaction])
 * the vault is locked before the work, and the outer finally asks for the lock again once the
 * mutex has been released.
 *
 * [fileLayout] is the vault directory. [storage] keeps the Secret Key file on this phone (the
 * AndroidKeyStore AES key of `app.credential.CredentialProvider`: its `unwrap` encrypts and its
 * `wrap` decrypts). [version] is the PBKDF2 iteration count for new wraps and sets the floor
 * [validateKdfParams] accepts. [client] wraps the vault key for device-credential unlock.
 */
class VaultRepository(
    @JvmField val fileLayout: File,
    @JvmField val storage: KeyWrapper,
    @JvmField val version: Int,
    @JvmField val client: KeyWrapper,
) {
    @JvmField val random = SecureRandom()

    @JvmField val mutex = Mutex()

    /**
     * LinkedHashMap keeps insertion order for iteration.
     */
    @JvmField val entries = LinkedHashMap<String, LoginEntry>()
    @JvmField val records = LinkedHashMap<String, DiskItem>()
    @JvmField val cache = HashMap<String, Any>()
    @JvmField var cacheLabel: String? = null

    /** The vault key while unlocked. */
    @JvmField var key: ByteArray? = null
    @JvmField var secretKey: ByteArray? = null
    @JvmField var label: String? = null

    /** The last parsed store file, keyed by the SHA-256 of its bytes. */
    @Volatile @JvmField var session: Pair<ByteArray, DiskStore>? = null

    @JvmField var attempts = 0

    @JvmField var lockedUntilMs = 0L

    /** The opened items, in memory only; wiped with the session. */
    @JvmField val openedItems = HashMap<String, Any>()

    // Set by requestLock(); every guarded operation locks the vault before and after its work while set.
    @Volatile @JvmField var inTransaction = false

    fun storeFile(): File = VaultAccountKt.revisionedFile(fileLayout, "passwords-store.json")

    /** The "passwords-sk.device" file in the vault directory. */
    fun deviceKeyFile(): File = VaultAccountKt.revisionedFile(fileLayout, "passwords-sk.device")

    /** Looks up the stored key alias and checks that the device key for it exists. */
    fun isDeviceKeyValid(): Boolean {
        // Any failure, including a non-String result, reports the device key as invalid.
        val alias = try {
            withFileLock(VaultLoadTask(this, 1)) as String
        } catch (e: Exception) {
            return false
        }
        return containsKey(alias)
    }

    /** Rewrites the lockout counters and the given header fields of the store file; null keeps a field. */
    fun saveStoreMeta(
        state: DiskStore,
        wrappedVkDevice: ByteArray? = null,
        dekId: String? = null,
        kdf: SyncKeyring? = null,
        recoveryScheme: ItemFlag? = null,
    ) {
        // Throws IllegalStateException when no snapshot or raw bytes are held; the overlay edits
        // the last read store and never builds one from scratch.
        val raw = readSnapshot()?.first ?: error("missing store")
        val json = JSONObject(String(raw, Charsets.UTF_8))
        val alias = state.wrappedVkDevice
        json.put("failed_attempts", state.failedAttempts)
        json.put("locked_until_ms", state.lockedUntilMs)
        // The device-wrapped key is written only while no device key exists for the alias, so an
        // existing wrapping is never replaced here.
        if (wrappedVkDevice != null && !containsKey(alias)) {
            json.put("wrapped_vk_device", encryptField(alias, wrappedVkDevice))
        }
        if (dekId != null) json.put("dek_id", dekId)
        if (kdf != null) {
            val kdfJson = JSONObject().put("alg", "pbkdf2-sha256").put("iterations", kdf.iterations)
            // Decoding and re-encoding the salt rejects malformed base64 before anything is
            // written, and stores it in the encoder's form.
            json.put("kdf", kdfJson.put("salt_b64", EnvelopeKt.encodeBase64(EnvelopeKt.decodeBase64(kdf.saltB64))))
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

    suspend fun updateTypedItem(original: TypedItem?, updated: TypedItem): TypedItem? =
        try {
            // requestLock() runs in the finally, after the mutex is released, and also when
            // requireKey() or the task throws. inTransaction is read twice, so toggling it mid-call
            // can run only one of the two hooks.
            mutex.withLock {
                if (inTransaction) lockNow()
                val key = requireKey()
                // ItemTask mode 1 reads its input as the incoming edit and its option as the base.
                withFileLock(ItemTask(this, key, updated, original, 1)) as TypedItem?
            }
        } finally {
            if (inTransaction) requestLock()
        }

    suspend fun savePasskey(entry: PasskeyEntry): PasskeyEntry? =
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                val key = requireKey()
                withFileLock(CredentialTask(this, key, entry, 0)) as PasskeyEntry?
            }
        } finally {
            if (inTransaction) requestLock()
        }

    suspend fun mergeSyncItem(local: SyncCipherItem, remote: SyncCipherItem): SyncCipherItem? =
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                val key = requireKey()
                withFileLock(ItemTask(this, key, local, remote, 6)) as SyncCipherItem?
            }
        } finally {
            if (inTransaction) requestLock()
        }

    /**
     * While a lock is requested the vault is locked before the work, and the outer finally asks
     * for the lock again once the mutex has been released.
     */
    suspend fun collectKeys(): List<TypedItem> {
        try {
            mutex.lock()
            try {
                if (inTransaction) {
                    lockNow()
                }
                val k = requireKey()
                // The records hold the passkeys too (their own map in the pieces): those are loadAllPages'.
                return vaultItems(k)
            } finally {
                mutex.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun refreshEntries(): List<LoginEntry> {
        try {
            mutex.lock()
            try {
                if (inTransaction) {
                    lockNow()
                }
                requireKey()
                return activeEntries()
            } finally {
                mutex.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    /** The logins in the recycle bin (the callers' `vaults`: the deleted login's undo title, the old password of a save). */
    suspend fun listVaults(): List<LoginEntry> {
        try {
            mutex.lock()
            try {
                if (inTransaction) {
                    lockNow()
                }
                requireKey()
                return deletedEntries()
            } finally {
                mutex.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun collectDescriptors(): List<UnknownKindItem> {
        try {
            mutex.lock()
            try {
                if (inTransaction) {
                    lockNow()
                }
                val k = requireKey()
                return records.values.mapNotNull { item -> openUnknownKind(k, item) }
            } finally {
                mutex.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    fun activeEntries(): List<LoginEntry> =
        entries.values.filter { entry -> !entry.isDeleted }.sortedWith(compareBy { entry -> entry.id })

    suspend fun unlock(passphrase: CharArray, secretKeyText: String?, keyring: SyncKeyring?): List<LoginEntry> {
        try {
            mutex.lock()
            try {
                if (inTransaction) {
                    lockNow()
                }
                // The header is read under the file lock. A missing header means there is no vault
                // on disk, so unlocking fails before any key derivation.
                val header = withFileLock { readHeader() } ?: throw ReasonedException("no vault on disk", null, 6)
                // The counters are loaded from disk before the lockout check, so the in-memory
                // state matches the header even when this call is refused.
                attempts = header.failedAttempts
                lockedUntilMs = header.lockedUntilMs
                val now = System.currentTimeMillis()
                if (now < header.lockedUntilMs) {
                    // The exception carries the remaining wait. For example, lockedUntil 10_000
                    // and now 4_000 give 6_000 ms.
                    throw RetryLockedException(header.lockedUntilMs - now)
                }
                val salt = header.salt
                val iterations = header.iterations
                // PBEKeySpec rejects iterations below one, and this check fails first with a
                // clearer message.
                require(iterations >= 1) { "KDF iterations must be positive" }
                // A 256-bit length makes the derived key 32 bytes.
                val spec = PBEKeySpec(passphrase, salt, iterations, 256)
                val derived = try {
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
                } finally {
                    // The spec keeps its own copy of the passphrase, so it is cleared even when
                    // derivation throws.
                    spec.clearPassword()
                }
                var secret: ByteArray? = null
                var secretEntered = false
                val unlockKey = try {
                    if (header.secretKeyPresent) {
                        // A secret key stored on the device takes precedence, and typed text is
                        // consulted only when no such file exists.
                        secret = readSaltFile(deviceKeyFile())
                        if (secret == null) {
                            // Null or whitespace-only text counts as absent.
                            val text = secretKeyText?.trim() ?: ""
                            if (text.isEmpty()) {
                                throw ReasonedException("secret key required", null, 2)
                            }
                            secret = try {
                                SecretKeyCodec.parseSecretKey(text)
                            } catch (e: Exception) {
                                throw ReasonedException("secret key is not in the kit's format", e,
                                    SecretKeyIssue.MalformedSecretKey)
                            }
                            secretEntered = true
                        }
                    }
                    // When the header has no secret key, secret stays null and is passed to
                    // combine as null.
                    SecretKeyCodec.deriveKey(derived, secret)
                } catch (e: Throwable) {
                    // Any failure while obtaining the secret or combining still zeroes the derived
                    // key.
                    derived.fill(0)
                    throw e
                }
                derived.fill(0)
                var usedKeyring: SyncKeyring? = null
                val vaultKey = try {
                    EnvelopeKt.open(unlockKey, header.wrappedVk, EnvelopeKt.join("dkp1", "vk", "auk"))
                } catch (e: EnvelopeException) {
                    // The stored wrap did not open; try the key derived through a matching sync keyring.
                    val candidate = if (keyring != null) {
                        val expectedId = header.dekId
                        // The keyring is tried only when its id equals the header's key id, so a
                        // null header id never matches.
                        val matching = if (expectedId != null && keyring.dekId == expectedId) keyring else null
                        if (matching != null) {
                            try {
                                deriveWrapKey(passphrase, secret, matching)
                            } catch (ignored: SyncException) {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // The candidate is accepted only when its computed id equals the stored one;
                    // otherwise it is zeroed and a failed attempt is recorded before throwing.
                    if (candidate == null || DekIdKt.compute(candidate) != header.dekId) {
                        candidate?.fill(0)
                        withFileLock { scheduleRetry(header) }
                        throw ReasonedException(
                            if (header.secretKeyPresent) "wrong passphrase or secret key" else "wrong passphrase", e, 4)
                    }
                    usedKeyring = keyring
                    candidate
                } finally {
                    // The unlock key is zeroed whether unwrapping succeeded, fell back or failed.
                    unlockKey.fill(0)
                }
                // usedKeyring is non-null only after the keyring fallback, and secretEntered is
                // true only when the key was typed.
                withFileLock { completeUnlock(header, vaultKey, secret, usedKeyring, secretEntered) }
                return activeEntries()
            } finally {
                mutex.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    fun getCredential(): SyncKeyring? {
        val header = readHeader() ?: return null
        val salt = EnvelopeKt.encodeBase64(header.salt)
        val iterations = header.iterations
        val wrappedKey = header.wrappedVk
        return SyncKeyring(salt, iterations, wrappedKey, null, null, 0)
    }

    suspend fun reload(): List<LoginEntry> {
        try {
            mutex.lock()
            try {
                if (inTransaction) {
                    lockNow()
                }
                withFileLock { reloadRecords() }
                return activeEntries()
            } finally {
                mutex.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    /** Opens the vault with the device-wrapped key (VaultLoadTask case 4), once the user passed the presence check. */
    suspend fun unlockWithDevice(): List<LoginEntry> {
        try {
            return mutex.withLock {
                if (inTransaction) lockNow()
                withFileLock(VaultLoadTask(this, 4))
                activeEntries()
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    // Locks right away when the mutex is free; otherwise the current holder locks on release.
    fun requestLock() {
        inTransaction = true
        // If another coroutine holds the mutex, its outer finally sees the flag and calls
        // requestLock after releasing.
        if (!mutex.tryLock()) {
            return
        }
        try {
            if (inTransaction) {
                lockNow()
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun listEntryNames(): ArrayList<String> {
        return entries.values.filter { e -> !e.isDeleted && isSampleLogin(e) }.mapTo(ArrayList()) { e -> e.id }
    }

    fun storeEntry(keepId: String?, bytes: ByteArray) {
        val header = readHeader() ?: return
        val snapshot = decryptAndMerge(bytes, header)
        @Suppress("UNCHECKED_CAST")
        val merged = snapshot.forward as LinkedHashMap<String, LoginEntry>
        if (keepId != null) {
            val entry = entries[keepId]
            if (entry != null) {
                val id = entry.id
                // An entry that already exists in the snapshot wins over the local copy of the
                // kept id.
                if (!merged.containsKey(id)) {
                    merged[id] = entry
                }
            }
        }
        restoreSnapshot(snapshot)
    }

    /**
     * A pending lock wipes the keys before this operation starts. A lock requested during it is
     * finished in the finally, after the mutex is released.
     */
    suspend fun saveItem(item: LoginEntry, previous: LoginEntry?): LoginEntry {
        try {
            return mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                val vk = requireKey()
                withFileLock(ItemTask(this, vk, item, previous, 0)) as LoginEntry
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun buildSyncBatch(ids: List<String>, remoteTimes: Map<String, Long>): SyncBatch {
        try {
            return mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                val vk = requireKey()
                val upserts = ArrayList<Any>()
                val deletions = ArrayList<Any>()
                withFileLock { collectChanges(vk, ids, upserts, remoteTimes, deletions) }
                SyncBatch(activeEntries(), upserts, deletions)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    @Throws(ReasonedException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class, SyncException::class)
    fun verifySecretKey(passphrase: CharArray, secretKeyText: String, keyring: SyncKeyring) {
        // Only success matters here. Both key arrays are wiped at once.
        val derived = deriveFromServer(passphrase, secretKeyText, keyring)
        derived.third.fill(0)
        derived.second.fill(0)
    }

    /** Wipes the in-memory keys and everything opened with them. */
    fun lockNow() {
        inTransaction = false
        key?.fill(0)
        key = null
        secretKey?.fill(0)
        secretKey = null
        entries.clear()
        records.clear()
        openedItems.clear()
        label = null
    }

    /**
     * Runs [block] while holding both this process's monitor for the store path and the OS lock on the
     * store's ".lock" file. Retries when the store file changed while the lock was being taken.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> withFileLock(block: () -> T): T {
        while (true) {
            val file = storeFile()
            val parentFile = file.parentFile ?: File(".")
            parentFile.mkdirs()
            val lockFile = File(parentFile, file.name + ".lock")
            // canonicalPath can throw an IOException; the absolute path still gives one stable key
            // for the same spelling of the path.
            val canonicalPath = try {
                file.canonicalPath
            } catch (e: Exception) {
                file.absolutePath
            }
            // FileChannel locks are held per JVM process, and a second lock on the same file from
            // this process throws OverlappingFileLockException. So threads must first queue on one
            // shared monitor per path.
            var monitor = pathLocks[canonicalPath]
            if (monitor == null) {
                monitor = Any()
                // putIfAbsent makes every racing thread use the same monitor. A thread that loses
                // the race takes the winner's monitor.
                val existing = pathLocks.putIfAbsent(canonicalPath, monitor)
                if (existing != null) {
                    monitor = existing
                }
            }
            val held = synchronized(monitor) {
                RandomAccessFile(lockFile, "rw").use { raf ->
                    raf.channel.lock().use {
                        // The store path is read again under the lock. If it moved, the lock
                        // guards the wrong file, so null makes the loop retry on the new path.
                        // LockedResult keeps a null returned by block apart from that retry
                        // signal.
                        if (storeFile() != file) null else LockedResult(block())
                    }
                }
            }
            if (held != null) {
                return held.value as T
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
    )
    fun unwrapWithSecret(wrapped: String?, secret: ByteArray): ByteArray? {
        val header = readHeader() ?: return null
        // An explicit wrap takes precedence over the token stored in the header.
        val source = wrapped ?: header.wrappedRecovery ?: return null
        val expectedId = header.dekId ?: return null
        val vk = try {
            RecoveryEnvelope.unwrap(source, secret)
        } catch (e: EnvelopeException) {
            // A wrap that does not open counts the same as no wrap.
            null
        } ?: return null
        // The unwrapped key must be 32 bytes and match the header's dekId. Anything else is wiped
        // and treated as no key.
        if (vk.size == 32 && DekIdKt.compute(vk) == expectedId) {
            return vk
        }
        vk.fill(0)
        return null
    }

    // ---- the recovery-code unlock (caller: app/vault2/VaultViewModel.recoverWithCode) -------

    /**
     * Opens the store with the recovery [secret] (the decoded recovery code: it opens the header's
     * "wrapped_recovery") and wraps the vault key again under [newPassphrase] (with the Secret Key this phone
     * holds, when the vault has one). The entries in use are returned.
     */
    suspend fun unlockWithRecoveryCode(secret: ByteArray, newPassphrase: CharArray): List<LoginEntry> =
        rekeyWithRecoveryCode(secret, newPassphrase, null)

    suspend fun changePassphrase(current: CharArray, next: CharArray): SyncKeyring {
        try {
            return mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                require(next.size >= 10) { "passphrase must be at least 10 characters" }
                val vk = requireKey()
                val header = withFileLock { readHeader() } ?: throw IllegalStateException("missing store")
                val now = System.currentTimeMillis()
                // The lockout is checked before any key derivation, so a locked-out store costs no
                // PBKDF2 work.
                if (now < header.lockedUntilMs) {
                    throw RetryLockedException(header.lockedUntilMs - now)
                }
                val keyring = SyncKeyring(EnvelopeKt.encodeBase64(header.salt), header.iterations, header.wrappedVk, null, null, 0)
                val opened = deriveWrapKey(current, secretKey, keyring)
                if (opened == null) {
                    // A wrong current passphrase is counted under the file lock, so the count on
                    // disk stays consistent across processes.
                    withFileLock { scheduleRetry(header) }
                    throw ReasonedException("wrong passphrase", null, 6)
                }
                // Compare before wiping. A mismatch means the wrap on disk does not belong to the
                // key in memory, and rewrapping would store the wrong key.
                val same = opened.contentEquals(vk)
                opened.fill(0)
                check(same) { "this store's wrap does not open the key in hand" }
                // A fresh 16-byte salt for every wrap gives a new wrap key even if the passphrase
                // is reused.
                val salt = ByteArray(16)
                random.nextBytes(salt)
                val derived = pbkdf2(next, salt, version)
                val auk = try {
                    SecretKeyCodec.deriveKey(derived, secretKey)
                } catch (t: Throwable) {
                    derived.fill(0)
                    throw t
                }
                derived.fill(0)
                val wrapped = try {
                    EnvelopeKt.seal(auk, vk, EnvelopeKt.join("dkp1", "vk", "auk"))
                } finally {
                    auk.fill(0)
                }
                val encodedSalt = EnvelopeKt.encodeBase64(salt)
                // Uses this instance's iteration count, not the header's, so a rewrap picks up the
                // current setting.
                val kdfIterations = version
                val vaultKeyId = DekIdKt.compute(vk)
                SyncKeyring(encodedSalt, kdfIterations, wrapped, vaultKeyId, null, 0)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    /** Opens the server's wrapped vault key; returns the salt, the parsed secret key and the vault key. */
    @Throws(ReasonedException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class, SyncException::class)
    fun deriveFromServer(passphrase: CharArray, secretKeyText: String, keyring: SyncKeyring): Triple<ByteArray, ByteArray, ByteArray> {
        val wrapped = keyring.wrappedDek
        val vaultKeyId = keyring.dekId
        // Prefix and KDF are checked before the costly PBKDF2 run.
        if (!wrapped.startsWith("dkp1.")) {
            throw SyncException("server wrapped vault key is not a dkp1 envelope", 0)
        }
        if (keyring.kdfAlg != "pbkdf2-sha256") {
            throw SyncException("unsupported server KDF", 0)
        }
        validateKdfParams(keyring)
        val salt = try {
            EnvelopeKt.decodeBase64(keyring.saltB64)
        } catch (e: Exception) {
            throw SyncException("server salt is not valid base64", e)
        }
        val parsedSecretKey = try {
            SecretKeyCodec.parseSecretKey(secretKeyText)
        } catch (e: Exception) {
            throw ReasonedException("wrong secret key", e, 4)
        }
        val kdfIterations = keyring.iterations
        require(kdfIterations >= 1) { "KDF iterations must be positive" }
        // A 256-bit length yields a 32-byte key. PBEKeySpec keeps its own copy of the password,
        // and clearPassword wipes that copy only, never the caller's array.
        val spec = PBEKeySpec(passphrase, salt, kdfIterations, 256)
        val encoded = try {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
        val vk = try {
            try {
                val auk = SecretKeyCodec.deriveKey(encoded, parsedSecretKey)
                try {
                    EnvelopeKt.open(auk, keyring.wrappedDek, EnvelopeKt.join("dkp1", "vk", "auk"))
                } finally {
                    auk.fill(0)
                }
            } catch (e: EnvelopeException) {
                parsedSecretKey.fill(0)
                throw ReasonedException("wrong passphrase or secret key", e, 4)
            }
        } catch (t: Throwable) {
            encoded.fill(0)
            throw t
        }
        encoded.fill(0)
        // The check is skipped when the server gives no vaultKeyId.
        if (vaultKeyId != null && DekIdKt.compute(vk) != vaultKeyId) {
            vk.fill(0)
            parsedSecretKey.fill(0)
            throw SyncException("the server's keyring names a different vault key than the one it holds", 0)
        }
        // The caller owns the secret key and vault key in the result and must wipe them; the salt
        // is not secret.
        return Triple(salt, parsedSecretKey, vk)
    }

    /**
     * Wraps [vk] under a new passphrase. Uses [secretKeyOverride] when given, else the secret key kept on
     * this phone when the store says it has one.
     */
    fun wrapVaultKey(vk: ByteArray, next: CharArray, secretKeyOverride: ByteArray?): SyncKeyring {
        val secret: ByteArray? = if (secretKeyOverride != null) {
            // Copied because the secret is wiped below, which must not clear the caller's array.
            secretKeyOverride.copyOf()
        } else {
            val header = readHeader()
            // The store says a secret key exists but this phone lacks the file. Wrapping without
            // it would silently drop the secret key from the wrap.
            if (header != null && header.secretKeyPresent) {
                readSaltFile(deviceKeyFile())
                    ?: throw ReasonedException("this phone does not hold the vault's Secret Key", null, 2)
            } else {
                null
            }
        }
        // Same 10-character minimum as changePassphrase.
        require(next.size >= 10) { "passphrase must be at least 10 characters" }
        val salt = ByteArray(16)
        random.nextBytes(salt)
        val derived = pbkdf2(next, salt, version)
        val auk = try {
            SecretKeyCodec.deriveKey(derived, secret)
        } catch (t: Throwable) {
            derived.fill(0)
            secret?.fill(0)
            throw t
        }
        derived.fill(0)
        secret?.fill(0)
        val wrapped = try {
            EnvelopeKt.seal(auk, vk, EnvelopeKt.join("dkp1", "vk", "auk"))
        } finally {
            auk.fill(0)
        }
        val encodedSalt = EnvelopeKt.encodeBase64(salt)
        val vaultKeyId = DekIdKt.compute(vk)
        val kdfIterations = version
        return SyncKeyring(encodedSalt, kdfIterations, wrapped, vaultKeyId, null, 0)
    }

    suspend fun decryptItemTimes(items: Collection<SyncCipherItem>): LinkedHashMap<String, Long> {
        try {
            return mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                val vk = requireKey()
                val times = LinkedHashMap<String, Long>()
                for (item in items) {
                    // Blank ids and non-dkp1 values are skipped without an open attempt.
                    if (!item.id.isBlank() && item.payload.startsWith("dkp1.")) {
                        try {
                            val id = item.id
                            // The item id is bound into the envelope, so a time copied onto
                            // another item fails to open. A repeated id keeps the last value that
                            // opens.
                            times[id] = parseSequenceNumber(EnvelopeKt.open(vk, item.payload, EnvelopeKt.join("dkp1", "item", id)))
                        } catch (e: EnvelopeException) {
                            // Items whose time does not open are left out.
                        }
                    }
                }
                times
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun collectItems(items: ArrayList<LoginEntry>, seen: LinkedHashSet<String>): ArrayList<LoginEntry> {
        try {
            return mutex.withLock {
                if (inTransaction) lockNow()
                val vaultKey = requireKey()
                val result = ArrayList<LoginEntry>()
                withFileLock {
                    for (item in items) {
                        // seen.add is false for a repeated id, so only the first occurrence is
                        // kept, in input order. seen is updated in place for the caller.
                        if (seen.add(item.id)) {
                            result.add(item)
                        }
                    }
                }
                result
            }
        } finally {
            // Runs after the mutex is released, whether the block returned or threw.
            if (inTransaction) requestLock()
        }
    }

    suspend fun loadAllPages(): List<PasskeyEntry> {
        try {
            return mutex.withLock {
                if (inTransaction) lockNow()
                val vaultKey = requireKey()
                // Pages for which decryptLogin returns null are left out of the result.
                records.values.filter { it.entryKind == "passkey" }.mapNotNull { diskItem -> decryptLogin(vaultKey, diskItem) }
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    @Throws(IOException::class)
    fun writeAtomically(json: String) {
        val target = storeFile()
        val parentDir = target.parentFile ?: File(".")
        parentDir.mkdirs()

        // The temp file sits beside the target so the rename stays on one filesystem, and the
        // random suffix keeps concurrent writers from sharing a temp name.
        val tempFile = File(parentDir, "${target.name}.tmp.${UUID.randomUUID()}")
        try {
            // Content is written and synced before the target is replaced, so a crash leaves the
            // old file or the new one, never a partial write.
            writeFileSynced(tempFile, json.toByteArray(Charsets.UTF_8))
            backupFile(target, parentDir)

            // If renameTo fails, Files.move retries as an atomic replace; if that also fails, the
            // IOException propagates.
            if (!tempFile.renameTo(target)) {
                Files.move(
                    tempFile.toPath(),
                    target.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE
                )
            }
            // Syncing the directory makes the rename itself durable, not just the file contents.
            syncFile(parentDir)
        } finally {
            // After a successful move the temp file is gone; it is only still present when a step
            // failed.
            if (tempFile.exists()) {
                tempFile.delete()
            }
        }
    }

    fun saveVault(
        vk: ByteArray,
        salt: ByteArray,
        iterations: Int,
        secretKey: ByteArray?,
        existingAuk: ByteArray?,
        existing: DiskStore?
    ) {
        val wrappedVk: String
        if (secretKey != null) {
            val kWrap = SecretKeyCodec.deriveKey(secretKey, existingAuk)
            try {
                wrappedVk = EnvelopeKt.seal(kWrap, vk, EnvelopeKt.join("dkp1", "vk", "auk"))
            } finally {
                // The derived wrapping key is wiped in finally, even when sealing throws.
                kWrap.fill(0)
            }
        } else {
            // Without new key material the previously wrapped vault key is kept
            wrappedVk = existing?.wrappedVk ?: error("missing wrapped vault key")
        }

        val deviceWrapped = encryptField(existing?.wrappedVkDevice, vk)
        val itemsArray = JSONArray()
        val itemCache = getCacheFor(vk)

        for (item in entries.values) {
            val entryId = item.id
            // A cached ciphertext is reused only while the item's content is unchanged
            val cachedPayload = (itemCache[entryId] as? EncryptedPayload)?.takeIf {
                // Items are compared with rev, pushedRev and syncedAtMs zeroed, so a change to
                // sync metadata alone still reuses the cached ciphertext and skips re-encryption.
                it.device == withoutSyncFields(item)
            }
            val itemPayload = cachedPayload?.payload
                ?: EnvelopeKt.seal(vk, VaultHelpers.toJsonBytes(item), EnvelopeKt.join("dkp1", "item", entryId))

            val obj = JSONObject()
                .put("id", entryId)
                .put("rev", item.rev)
                .put("payload", itemPayload)
                .put("pushed_rev", item.pushedRev)
            if (item.droppedBySync) {
                obj.put("dropped_by_sync", true)
            }
            itemsArray.put(obj)
        }
        // Drops cached payloads for ids no longer in entries, so the cache never outgrows the
        // current item set.
        itemCache.keys.retainAll(entries.keys)

        for (page in records.values) {
            val obj = JSONObject()
            val pageId = page.itemId
            val entryKind = page.entryKind
            // Page payloads are written exactly as stored, without re-encryption.
            val obj2 = obj.put("id", pageId).put("rev", page.rev).put("payload", page.payload).put("pushed_rev", page.pushedRev)
            // "login" is left implicit, so the field is written only for other kinds.
            if (entryKind != "login") {
                obj2.put("entry_kind", entryKind)
            }
            itemsArray.put(obj2)
        }

        val kdfObj = JSONObject()
            .put("alg", "pbkdf2-sha256")
            .put("iterations", iterations)
            .put("salt_b64", EnvelopeKt.encodeBase64(salt))

        val rootObj = JSONObject()
            .put("format", "dkp-store-1")
            .put("kdf", kdfObj)
            .put("wrapped_vk", wrappedVk)
            .put("wrapped_vk_device", deviceWrapped)
            .put("dek_id", DekIdKt.compute(vk))
            .put("failed_attempts", attempts)
            .put("locked_until_ms", lockedUntilMs)
            .put("items", itemsArray)

        if (existing != null && existing.wrappedRecovery != null) {
            rootObj.put("wrapped_recovery", existing.wrappedRecovery)
        }
        if (existing != null && existing.recoveryPending) {
            rootObj.put("recovery_pending", true)
        }
        // The secret-key marker is kept when new key material is supplied or the existing store
        // already had one.
        if (existingAuk != null || (existing != null && existing.secretKeyPresent)) {
            rootObj.put("secret_key", JSONObject().put("present", true).put("version", 1))
        }

        val jsonStr = rootObj.toString()
        writeAtomically(jsonStr)
    }

    suspend fun getItem(id: String): LoginEntry? {
        try {
            return mutex.withLock {
                if (inTransaction) lockNow()
                val vaultKey = requireKey()
                withFileLock {
                    entries[id]
                }
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    suspend fun getRecord(id: String): LoginEntry? {
        try {
            return mutex.withLock {
                if (inTransaction) lockNow()
                val vaultKey = requireKey()
                // The login [id] (its callers' "loads a login by id"): logins are kept opened in entries, records hold
                // the other items.
                withFileLock {
                    entries[id]
                }
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    fun saveEncrypted(secretKey: ByteArray) {
        val file = deviceKeyFile()
        val unwrapped: ByteArray
        try {
            // If unwrapping fails, nothing is written and the file is handed to deleteIfChanged.
            unwrapped = this.storage.unwrap(secretKey)
        } catch (error: Exception) {
            deleteIfChanged(file, secretKey)
            return
        }

        // An empty unwrapped key removes the device key file instead of writing an empty one.
        if (unwrapped.isEmpty()) {
            file.delete()
            return
        }

        val parentDir = file.parentFile ?: File(".")
        val tempFile = File(parentDir, "${file.name}.tmp.${UUID.randomUUID()}")
        try {
            writeFileSynced(tempFile, EnvelopeKt.encodeBase64(unwrapped).toByteArray(Charsets.UTF_8))
            if (!tempFile.renameTo(file)) {
                Files.move(
                    tempFile.toPath(),
                    file.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE
                )
            }
            syncFile(parentDir)
        } catch (error: Exception) {
            deleteIfChanged(file, secretKey)
        } finally {
            if (tempFile.exists()) {
                tempFile.delete()
            }
        }
    }

    suspend fun getPage(id: String): PasskeyEntry? {
        try {
            return mutex.withLock {
                if (inTransaction) lockNow()
                val vaultKey = requireKey()
                withFileLock {
                    records[id]?.let { decryptLogin(vaultKey, it) }
                }
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    fun saveStore(vk: ByteArray) {
        val header = readHeader() ?: error("missing store")
        // Passing a null secretKey makes saveVault keep the header's existing wrapped vault key.
        saveVault(vk, header.salt, header.iterations, null, this.secretKey, header)
    }

    /**
     * Runs [block] under the store's lock. While [inTransaction] is set, the outer lock is taken
     * before the block and released after the store's lock is let go, also on failure.
     */
    private suspend inline fun <T> opLocked(block: () -> T): T =
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                block()
            }
        } finally {
            if (inTransaction) requestLock()
        }

    suspend fun reencryptEntries(
        storedItems: ArrayList<SyncPut>,
        entriesMap: Map<String, Int>,
    ): ContestResult = opLocked {
        val key = requireKey()
        val updatedIds = LinkedHashSet<String>()
        val pendingKeys = ArrayList<Any>()
        withFileLock(
            SyncTask(this, key, storedItems, updatedIds, entriesMap, pendingKeys)
        ) as ContestResult
    }

    /** Reads the sync state. */
    suspend fun getPrimary(): SyncBundle = opLocked {
        requireKey()
        withFileLock(VaultLoadTask(this, 2)) as SyncBundle
    }

    /** Loads one stored entry. */
    suspend fun loadEntry(key: String): LoginEntry = opLocked {
        val guardedKey = requireKey()
        withFileLock {
            storeEntry(null, guardedKey)
            entries[key] ?: throw NoSuchElementException(key)
        }
    }

    /**
     * Returns the usable keys: entries of the usable kinds that decrypt and have nothing pending.
     */
    suspend fun listUsableKeys(): List<TypedItem> = opLocked {
        val guardedKey = requireKey()
        val usableTypes = builtInKinds
            .mapTo(mutableListOf()) { it.kindName }
        records.values
            .filter { it.entryKind in usableTypes }
            .mapNotNull { decryptTypedItem(guardedKey, it) }
            .filter { !it.hasPending() }
    }

    /** Find key entry. */
    suspend fun findKey(query: String): TypedItem? = opLocked {
        val guardedKey = requireKey()
        withFileLock {
            storeEntry(null, guardedKey)
            records[query]?.let { decryptTypedItem(guardedKey, it) }
        }
    }

    /**
     * Stores a new wrap after checking that it belongs to this key, then returns the active entries.
     */
    suspend fun rewrapWith(
        oldWrapKey: ByteArray?,
        clientKey: SyncKeyring,
        walletCipher: ByteArray?,
    ): List<LoginEntry> = opLocked {
        // A mismatch throws IllegalStateException before anything is stored, so a wrap for another
        // key leaves the store unchanged.
        check(clientKey.dekId == DekIdKt.compute(oldWrapKey)) { "the new wrap is not this key's" }
        // activeEntries() runs after this store, still under the store's lock.
        withFileLock(ItemTask(this, oldWrapKey, walletCipher, clientKey, 2))
        activeEntries()
    }

    suspend fun getKeyInfo(query: String): PasskeyEntry = opLocked {
        val guardedKey = requireKey()
        withFileLock {
            storeEntry(null, guardedKey)
            records[query]?.let { decryptLogin(guardedKey, it) } ?: throw NoSuchElementException(query)
        }
    }

    suspend fun getByName(query: String): LoginEntry = opLocked {
        requireKey()
        // Throws NoSuchElementException with the query as its message when the name is absent.
        entries[query]
            ?: throw NoSuchElementException(query)
    }

    /**
     * While inTransaction, this reports false even when key is set.
     */
    fun isInitialized(): Boolean = key != null && !inTransaction

    /**
     * A vault key alone is not enough: the vault counts as locked while a transaction is in
     * progress.
     */
    val isUnlocked: Boolean
        get() = key != null && !inTransaction

    suspend fun encryptSyncState(plain: ByteArray): String {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                // The associated data names the sync state, not an item id, so this blob is sealed
                // under a different context from the item payloads.
                return EnvelopeKt.seal(requireKey(), plain, EnvelopeKt.join("dkp1", "syncstate", "v1"))
            }
        } finally {
            // This runs in finally, so the lock request is kept even when requireKey or seal throws.
            if (inTransaction) requestLock()
        }
    }

    /** Bumps a passkey entry's revision and stores its sealed payload under the entry id. */
    fun bumpLegacyRecord(b: ByteArray, p: PasskeyEntry, old: DiskItem?, keepTimes: Boolean): PasskeyEntry {
        val rev = (old?.rev ?: 0) + 1
        // Capped at the largest integer a double holds exactly.
        val mono = ((if (old != null) decryptLong(b, old) else 0L) + 1L).coerceAtMost(9007199254740991L)
        // The new record keeps the stored pushedRev, or 0 when nothing is stored yet.
        val version = old?.pushedRev ?: 0
        // The sequence travels in the payload as updatedAtMs; a passkey has no edit time, so
        // keepTimes changes nothing here.
        val np = PasskeyEntry.copy(p, null, null, null, false, null, 0, 0, 0L, 0L, 0L, mono, 0x7FFFF)
        // The copy keeps the id, so the map key and the id in the associated data are the same.
        records[np.id] = DiskItem(np.id, rev, EnvelopeKt.seal(b, VaultUtilsKt.passkeyToBytes(np), EnvelopeKt.join("dkp1", "item", p.id)), version, "passkey", false)
        return np
    }

    /** Bumps a vault item's revision and stores its sealed payload under the item id. */
    fun bumpRecord(b: ByteArray, i: TypedItem, old: DiskItem?, keepTimes: Boolean): TypedItem {
        val now = System.currentTimeMillis()
        val rev = (old?.rev ?: 0) + 1
        // Capped at the largest integer a double holds exactly.
        val mono = ((if (old != null) decryptLong(b, old) else 0L) + 1L).coerceAtMost(9007199254740991L)
        // The stored pushedRev is carried over as the position; a new item starts at 0.
        val gen = if (old != null) old.pushedRev else 0
        // A missing creation time is only filled in for items that are not stored yet.
        val createdMs = if (i.createdMs <= 0L && old == null) null else i.createdMs
        // Example: createdMs 0 with no stored record becomes now; createdMs 0 on a stored record
        // stays 0.
        // The sequence is kept as modifiedMs.
        val ni = TypedItem(i.id, i.kind, i.title, i.notes, i.folder, i.flagged, i.values, rev, gen, createdMs ?: now,
            if (keepTimes) i.updatedMs else now, i.pendingMs, i.iconName, i.fields, i.locked, mono)
        records[ni.id] = DiskItem(ni.id, ni.revision, EnvelopeKt.seal(b, VaultUtilsKt.vaultItemToBytes(ni), EnvelopeKt.join("dkp1", "item", i.id)), ni.position, i.kind.kindName, false)
        return ni
    }

    fun getCacheFor(b: ByteArray): HashMap<String, Any> {
        val label = DekIdKt.compute(b)
        // A different key label empties the cache, so values cached under one key are never
        // returned under another.
        if (label != cacheLabel) { cache.clear(); cacheLabel = label }
        return cache
    }

    fun filterEntries(ids: Collection<String>): Map<String, SyncCipherItem> {
        // An empty id set returns without reading the header.
        if (ids.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, SyncCipherItem>()
        val ss = readHeader()
        if (ss != null) {
            for (d in ss.items as List<DiskItem>) {
                // Only payloads with the "dkp1." prefix are returned; others are skipped.
                if (d.itemId in ids && d.payload.startsWith("dkp1.")) {
                    out[d.itemId] = SyncCipherItem(d.itemId, d.rev, d.payload, d.entryKind, d.pushedRev)
                }
            }
        }
        return out
    }

    suspend fun putItem(item: String?, bytes: ExactTextMatcher?) {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                withFileLock(CredentialTask(this, bytes, item, 2))
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    suspend fun readEntries(b: List<*>, now: Long): ImportResult {
        // This check runs before the mutex is taken, so a locked vault or a running transaction
        // fails at once.
        if (!isUnlocked) throw IllegalStateException("vault is locked")
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                val bytes = requireKey()
                return withFileLock(ImportTransaction(this, bytes, b, now)) as ImportResult
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    fun restoreSnapshot(pair: MapPair) {
        // Both maps are replaced outright, not merged.
        @Suppress("UNCHECKED_CAST")
        entries.clear(); entries.putAll(pair.forward as Map<String, LoginEntry>)
        @Suppress("UNCHECKED_CAST")
        records.clear(); records.putAll(pair.reverse as Map<String, DiskItem>)
    }

    suspend fun storeKeyset(s: SyncKeyring?) {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                withFileLock(DispatchTask(this, 0, s))
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    fun containsKey(id: String): Boolean {
        if (id.isBlank()) return false
        return try {
            // A decode or unwrap failure counts as not contained.
            client.canUnwrap(EnvelopeKt.decodeBase64(id))
        } catch (e: Exception) {
            false
        }
    }

    suspend fun setFlag(item: String?, index: Boolean) {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                withFileLock(VaultUpdateTask(this, item, index))
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    /** Merges an incoming entry into the stored one; without a merge result the incoming entry is kept as is. */
    fun mergeItem(e: LoginEntry, l: LoginEntry, remote: Int, changed: MutableSet<String>) {
        val m = VaultUtils.appendMissingFiles(l, e)
        // With no merge result, the id is not added to changed.
        if (m == null) { entries[e.id] = loginWith(l, l.rev, remote, l.updatedAtEpochMs, l.seq); return }
        // Example: sequences 7 and 9 give 10.
        entries[e.id] = loginWith(m, m.rev, e.pushedRev, e.updatedAtEpochMs, (maxOf(e.seq, l.seq) + 1).coerceAtMost(9007199254740991L))
        changed += e.id
    }

    fun backupFile(src: File, dst: File) {
        val prior = try {
            // A missing or unparseable source leaves any existing backup untouched.
            if (!src.exists()) return
            src.readBytes().also { parseStore(it) }
        } catch (exception: Exception) {
            return
        }
        val to = File(dst, src.name + ".bak")
        // The random suffix keeps separate backups from sharing a temp file.
        val tmp = File(dst, "${to.name}.tmp.${UUID.randomUUID()}")
        try {
            writeFileSynced(tmp, prior)
            // If the rename fails, Files.move replaces an existing backup.
            if (!tmp.renameTo(to))
                Files.move(
                    tmp.toPath(),
                    to.toPath(),
                    StandardCopyOption.REPLACE_EXISTING
                )
        } catch (exception: Exception) {
            // Copy errors are swallowed; only the temp file is removed.
            if (tmp.exists()) tmp.delete()
        } finally {
            if (tmp.exists()) tmp.delete()
        }
    }

    suspend fun sign0(b: ByteArray): String {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                return RecoveryEnvelope.wrap(b, requireKey(), random)
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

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
        // The file is the JSON that saveVault writes: format, kdf {alg, iterations, salt_b64},
        // wrapped_vk, wrapped_vk_device, dek_id, failed_attempts, locked_until_ms, items[],
        // wrapped_recovery, recovery_pending and secret_key {present, version}.
        val doc = try {
            JSONObject(text)
        } catch (e: Exception) {
            throw EnvelopeException("store is not JSON", e)
        }

        // With no format line the empty default fails the check below.
        val format = doc.optString("format", "")
        val kdf = doc.optJSONObject("kdf")
        val kdfIterations: Int? = if (kdf != null && kdf.has("iterations")) kdf.getInt("iterations") else null
        val kdfSaltB64: String? = if (kdf != null && kdf.has("salt_b64")) kdf.getString("salt_b64") else null
        val wrappedVk: String? = if (doc.has("wrapped_vk")) doc.getString("wrapped_vk") else null
        val wrappedVkDevice = doc.optString("wrapped_vk_device", "")
        // A missing value counts as 0.
        val failedAttempts = doc.optInt("failed_attempts", 0)
        val lockedUntilMs = doc.optLong("locked_until_ms", 0L)
        val dekId: String? = if (doc.has("dek_id") && !doc.isNull("dek_id")) doc.getString("dek_id") else null
        val wrappedRecovery: String? = if (doc.has("wrapped_recovery") && !doc.isNull("wrapped_recovery")) doc.getString("wrapped_recovery") else null
        // Only the presence of this key matters; its value is ignored.
        val recoveryPending = doc.has("recovery_pending")
        val entries = mutableListOf<DiskItem>()
        val items = doc.optJSONArray("items") ?: JSONArray()
        for (index in 0 until items.length()) {
            val item = items.getJSONObject(index)
            val id = item.optString("id", "")
            // An item without an id or payload is skipped.
            if (id.isEmpty() || !item.has("payload")) continue
            entries.add(DiskItem(id, item.optInt("rev", 0), item.getString("payload"), item.optInt("pushed_rev", 0),
                item.optString("entry_kind", "login"), item.optBoolean("dropped_by_sync", false)))
        }
        // The Secret Key marker: daily unlock needs the Secret Key.
        val secretKeyConfigured = doc.optJSONObject("secret_key")?.optBoolean("present", false) ?: false

        if (format != STORE_FORMAT) {
            throw EnvelopeException("unknown store format", 0)
        }
        val iterations = kdfIterations ?: throw EnvelopeException("store has no KDF iterations", 0)
        // The lower bound depends on version: below 100000 it is 1000, otherwise 100000, and the
        // upper bound is 10,000,000. So with version 5 a count of 500 is rejected and 1000 is
        // accepted.
        if (iterations !in (if (version < 100000) 1000 else 100000)..10000000) {
            throw EnvelopeException(
                "store KDF iterations $iterations outside ${if (version >= 100000) 100000 else 1000}-10000000", 0
            )
        }

        val salt = EnvelopeKt.decodeBase64(kdfSaltB64 ?: throw EnvelopeException("store has no KDF salt", 0))
        val wvk = wrappedVk ?: throw EnvelopeException("store has no wrapped_vk", 0)
        val store = DiskStore(salt, iterations, wvk, wrappedVkDevice, failedAttempts, lockedUntilMs, entries,
            secretKeyConfigured, dekId, wrappedRecovery, recoveryPending)
        // The digest and store are stored together only after every check has passed, so a header
        // that fails validation is never cached and is parsed again on the next call.
        session = Pair(digest, store)
        return store
    }

    /**
     * Opens [serverUrl] with the current vault key; null when it does not open.
     */
    suspend fun exportWrapped(serverUrl: String): ByteArray? {
        try {
            mutex.withLock {
                // lockNow is paired with the requestLock in finally, and both depend on inTransaction.
                if (inTransaction) lockNow()
                val vk = requireKey()
                return try {
                    EnvelopeKt.open(vk, serverUrl, EnvelopeKt.join("dkp1", "syncstate", "v1"))
                } catch (e: EnvelopeException) {
                    null
                }
            }
        } finally {
            if (inTransaction) requestLock()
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
            mutex.withLock {
                if (inTransaction) lockNow()
                val currentKey = requireKey()
                val expectedDekId = DekIdKt.compute(currentKey)
                // The keyring must carry the id computed from the current vault key, which ties it
                // to this vault.
                if (keyring.dekId != expectedDekId) {
                    throw SyncException("the server's keyring is not this vault's", null)
                }
                val disk = withFileLock(VaultLoadTask(this, 6)) as DiskStore?
                    ?: throw IllegalStateException("missing store")
                val now = System.currentTimeMillis()
                // disk.lockedUntilMs holds the lockout end time. With index 10,000 and now 4,000, the
                // retry is refused for another 6,000 ms.
                if (now < disk.lockedUntilMs) {
                    throw RetryLockedException(disk.lockedUntilMs - now)
                }

                val trimmed = secretKey?.let { raw ->
                    val text = raw.trim()
                    // A blank or whitespace-only Secret Key counts as absent, so the stored
                    // secretKey is used instead.
                    if (text.isEmpty()) null else try {
                        SecretKeyCodec.parseSecretKey(text)
                    } catch (caught: Exception) {
                        throw ReasonedException(
                            "secret key is not in the kit's format",
                            caught,
                            SecretKeyIssue.MalformedSecretKey
                        )
                    }
                }
                val wrapKey = deriveWrapKey(wrapped, trimmed ?: this.secretKey, keyring)
                if (wrapKey == null) {
                    trimmed?.fill(0)
                    // A wrong passphrase is recorded against the store under the file lock before
                    // the error is thrown.
                    withFileLock(DeferredAction(this, disk, 1))
                    throw ReasonedException("wrong passphrase", null, 6)
                }
                // The comparison is taken first so that the wrap key can be wiped before either
                // branch runs.
                val matches = DekIdKt.compute(wrapKey) == expectedDekId
                wrapKey.fill(0)
                if (!matches) {
                    trimmed?.fill(0)
                    throw SyncException("the server's keyring opens a different vault key", null)
                }
                // The parsed Secret Key is handed to ItemTask and is not wiped on this path.
                withFileLock(ItemTask(this, expectedDekId, keyring, trimmed))
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    /**
     * Replace the local vault with the account's.
     *
     * The new store is opened before anything is cleared: any failure throws with the
     * local vault untouched.
     */
    fun replaceVault(
        rawKeys: Triple<ByteArray, ByteArray, ByteArray>,
        keyring: SyncKeyring,
        contents: List<SyncCipherItem>,
        values: Boolean,
    ): List<LoginEntry> {
        val kdfSalt = rawKeys.first
        val secretKey = rawKeys.second
        val vk = rawKeys.third
        val rawItems = contents.associateBy { it.id }
        val toStage = ArrayList<DiskItem>()
        val orphanTags = LinkedHashMap<String, DiskItem>()
        val supersededRefused =
            withFileLock(VaultTask(this, vk, rawItems, toStage, orphanTags, 1)) as List<*>
        // Logins that cannot be moved abort the replace unless values is true. The keys passed in
        // are wiped, because this call owns them.
        if (supersededRefused.isNotEmpty() && !values) {
            vk.fill(0)
            secretKey.fill(0)
            throw UnmovableLoginsException(supersededRefused.size)
        }

        // The new item set: every server item (or its staged replacement) followed by the
        // items carried over from the local vault.
        val candidate = contents.mapTo(ArrayList(contents.size)) { item ->
            orphanTags[item.id] ?: DiskItem(
                item.id,
                item.rev,
                item.payload,
                item.rev,
                item.entryKind,
                false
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
            vk.fill(0)
            secretKey.fill(0)
            throw SyncException("a row in the account's vault could not be opened; nothing was replaced", e)
        }

        // The old keys are wiped and replaced only after decryptAndMerge has succeeded. From here
        // on the repository owns vk and secretKey and must not wipe them.
        key?.fill(0)
        this.secretKey?.fill(0)
        key = vk
        this.secretKey = secretKey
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
    ): List<LoginEntry> {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()

                check(oldSigningKey.dekId == DekIdKt.compute(oldVaultKey)) {
                    "the new wrap is not this key's"
                }

                val newSalt = EnvelopeKt.decodeBase64(oldSigningKey.saltB64)
                // Copies are taken because replaceVault wipes or keeps its key arrays. The
                // caller's arrays stay intact.
                val secretKey = oldSecretKey.copyOf()
                val vk = oldVaultKey.copyOf()
                // Passing false means unmovable logins always abort a rewrap.
                return replaceVault(
                    Triple(newSalt, secretKey, vk),
                    oldSigningKey,
                    contents,
                    false
                )
            }
        } finally {
            if (inTransaction) requestLock()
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
        if (!keyring.kdfAlg.contentEquals("pbkdf2-sha256")) {
            throw SyncException("unsupported server KDF", null)
        }
        validateKdfParams(keyring)
        val salt = try {
            EnvelopeKt.decodeBase64(keyring.saltB64)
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
            SecretKeyCodec.deriveKey(derived, secretKey)
        } catch (e: Throwable) {
            derived.fill(0)
            throw e
        }
        derived.fill(0)
        return try {
            EnvelopeKt.open(wrapKey, envelope, EnvelopeKt.join("dkp1", "vk", "auk"))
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
    ): List<LoginEntry> {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                return replaceVault(deriveFromServer(rawKeys, contents, keyring), keyring, mk, vk)
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }
    suspend fun gatherEntries(list: List<String>): Map<String?, LoginEntry> {
        // The LinkedHashSet drops duplicates but keeps first-seen order, and blank names are
        // skipped, so ["a", " ", "a", "b"] becomes {a, b}.
        val names = LinkedHashSet<String?>()
        var isBlank: Boolean
        for (item in list) {
            isBlank = item.isBlank()
            if (!isBlank) {
                names.add(item)
            }
        }
        // This returns before the try, so the mutex is never taken and neither lockNow nor
        // requestLock runs.
        if (names.isEmpty()) {
            return emptyMap()
        }
        try {
            return mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                val key = requireKey()
                @Suppress("UNCHECKED_CAST")
                withFileLock(CredentialTask(this, key, names, 4)) as Map<String?, LoginEntry>
            }
        } finally {
            // This runs even when the locked block throws, and only after the mutex has been
            // released.
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun saveEntry(name: String) {
        try {
            mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                val key = requireKey()
                withFileLock(StorageOperation(this, key, name, 4))
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun shouldRotate(generation: Long): Boolean {
        try {
            return mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                // Generation 0 never rotates and takes no file lock.
                if (generation == 0L) {
                    return@withLock false
                } else {
                    // File existence is captured before the claim task runs, so COMPLETE can
                    // compare the state before and after.
                    val compare = storeFile().exists()
                    val result = withFileLock(AlertAction(2, generation, this)) as ClaimResult
                    when (result) {
                        ClaimResult.Claimed -> {
                            return@withLock false
                        }
                        ClaimResult.Unchanged -> {
                            return@withLock false
                        }
                        ClaimResult.Switched -> {
                            // In-memory state is refreshed after a completed claim even when
                            // inTransaction is off.
                            reloadRecords()
                            val d: Boolean
                            // Nothing to rotate when the store file neither existed before nor exists now
                            if (!compare && !storeFile().exists()) {
                                d = false
                            } else {
                                d = true
                            }
                            return@withLock d
                        }
                    }
                }
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun listEntries(): List<LoginEntry> {
        try {
            return mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                val key = requireKey()
                @Suppress("UNCHECKED_CAST")
                withFileLock(VaultCleanupTask(this, key, 1)) as List<LoginEntry>
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    // ---- app.alerts.StoreActionCoroutine (file removal) lists the files after a removal ------

    /** The files attached to the logins in use (the "files" records of their extras). */
    fun listFiles(): List<app.vault2.LoginFileRow> = activeEntries().flatMap { entry ->
        val files = entry.extrasJson?.takeIf { it.isNotEmpty() }?.let { org.json.JSONObject(it).optJSONArray("files") }
            ?: org.json.JSONArray()
        (0 until files.length()).mapNotNull { files.optJSONObject(it) }.map {
            app.vault2.LoginFileRow(it.optString("id"), it.optString("name"), it.optLong("size"), false, null)
        }
    }

    fun deletedEntries(): List<LoginEntry> {
        // This reads the entries map without taking the mutex.
        return entries.values.filter (LoginEntry::isDeleted)
            .sortedWith(EntryComparator(0))
    }

    /** Parsed header of the store file, or null if there is none. */
    fun readHeader(): DiskStore? {
        return readSnapshot()?.second
    }

    /** Confirms the revs the relay stored for pushed entries ([merged]: id to sent and stored rev). */
    suspend fun replaceEntries(merged: Map<String, app.sync.PushedRev>) {
        try {
            mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                val key = requireKey()
                withFileLock(CredentialTask(this, key, merged, 3))
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    /** Raw store file bytes and parsed header; falls back to the ".bak" sibling when the store file can't be read. */
    fun readSnapshot(): Pair<ByteArray, DiskStore>? {
        val file = storeFile()
        if (!file.exists()) {
            return null
        }
        // Primary: the store file itself
        try {
            val bytes = file.readBytes()
            val diskstore = parseStore(bytes)
            return Pair(bytes, diskstore)
        } catch (primaryFailure: Exception) {
            // Backup: the ".bak" sibling; if it is missing or unreadable too, report the primary failure
            val bak = File(
                file.parentFile,
                file.name + ".bak",
            )
            try {
                if (!bak.exists()) {
                    // Rethrowing here lands in the catch below, so the wrapped cause is always the
                    // primary failure and never the backup's.
                    throw primaryFailure
                }
                val bakBytes = bak.readBytes()
                val bakStore = parseStore(bakBytes)
                return Pair(bakBytes, bakStore)
            } catch (ignored: Exception) {
                // The backup's own exception is discarded.
                throw VaultCauseException(
                    "this phone's vault file cannot be read",
                    primaryFailure,
                )
            }
        }
    }

    /** Creates a new vault from a passphrase and a 128-bit secret key; returns the entries that are not deleted. */
    suspend fun initializeVault(
        passphrase: CharArray,
        secretKey: ByteArray,
    ): List<LoginEntry> {
        try {
            mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                // The inputs are validated only after the mutex is held and any reload has
                // happened.
                if (passphrase.size < 10) {
                    throw IllegalArgumentException("passphrase must be at least 10 characters")
                }
                if (secretKey.size != 16) {
                    throw IllegalArgumentException("secret key must be 128-bit")
                }
                // The vault key comes from the envelope random source, while the salt comes from
                // this instance's random.
                val vaultKey = ByteArray(32)
                EnvelopeKt.random.nextBytes(vaultKey)
                val salt = ByteArray(16)
                random.nextBytes(salt)
                val derived = pbkdf2(passphrase, salt, version)
                // The task gets its own copy rather than the caller's array.
                val secretCopy = secretKey.copyOf()
                try {
                    withFileLock(
                        VaultTask(
                            this,
                            vaultKey,
                            secretCopy,
                            salt,
                            derived,
                            2,
                        )
                    )
                } finally {
                    // The derived key is wiped whether or not the task throws.
                    derived.fill(0)
                }
                // Only non-deleted entries are returned, read after the task has run.
                return entries.values.filterNot (LoginEntry::isDeleted)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    /** Reads the base64 value stored in [file] and decrypts it; null if missing, unreadable or not 16 bytes. */
    fun readSaltFile(file: File): ByteArray? {
        if (file.exists()) {
            try {
                val str = file.readText().trim()
                val bytes = EnvelopeKt.decodeBase64(str)
                // The storage's wrap is its decrypting direction.
                val unwrapped = storage.wrap(bytes)
                if (unwrapped != null && unwrapped.size == 16) {
                    return unwrapped
                }
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /** The vault key encoded as text. */
    suspend fun exportText(): String {
        try {
            mutex.withLock {
                if (inTransaction) {
                    lockNow()
                }
                // withLock is inline, so this return leaves the function directly while the
                // finally block still runs.
                return DekIdKt.compute(
                    requireKey(),
                )
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }


    /** Links the Android app [folder] to the login [name]; false when it was linked already or the login is gone. */
    suspend fun renameFolder(name: String, folder: AndroidApp): Boolean = try {
        mutex.withLock {
            if (inTransaction) lockNow()
            val key = requireKey()
            withFileLock(ItemTask(this, key, name, folder, 3)) as Boolean
        }
    } finally {
        if (inTransaction) requestLock()
    }

    /**
     * Splits stored entries into decrypted logins and entries kept as stored.
     * Cached decryptions are reused while their revision still matches; the rest are decrypted,
     * in parallel for large batches.
     */
    fun decryptAndMerge(key: ByteArray, store: DiskStore): MapPair {
        val decrypted = LinkedHashMap<String, LoginEntry>()
        val undecrypted = LinkedHashMap<String, DiskItem>()
        val cache = getCacheFor(key)
        @Suppress("UNCHECKED_CAST")
        val entries = store.items as List<DiskItem>
        // A cached login is reused only while its stored ciphertext is unchanged; non-login
        // entries never consult the cache.
        val cached = Array<LoginEntry?>(entries.size) { index ->
            val entry = entries[index]
            if (entry.entryKind == "login") {
                (cache[entry.itemId] as? EncryptedPayload)?.takeIf { it.payload == entry.payload }?.device
            } else {
                null
            }
        }
        val missing = entries.indices.filter { entries[it].entryKind == "login" && cached[it] == null }
        val fresh = arrayOfNulls<LoginEntry>(entries.size)
        val toDecrypt = missing.map { entries[it] }
        val decrypt: (DiskItem) -> Result<LoginEntry> = { entry -> runCatching { openLogin(key, entry) } }
        // Batches under 128 entries are decrypted on the calling thread; larger ones use the
        // common fork-join pool.
        val results = if (toDecrypt.size < 128) {
            toDecrypt.map(decrypt)
        } else {
            toDecrypt.parallelStream().map { decrypt(it) }.collect(Collectors.toList())
        }
        // Results keep the order of toDecrypt, even from the parallel stream, so position maps
        // back through missing; any single decryption failure is rethrown here, only after every
        // entry has been tried.
        val decoded = results.map { it.getOrThrow() }
        decoded.forEachIndexed { position, item -> fresh[missing[position]] = item }
        entries.forEachIndexed { index, entry ->
            if (entry.entryKind != "login") {
                undecrypted[entry.itemId] = entry
            } else {
                val item = cached[index]
                    ?: fresh[index]?.also { cache[entry.itemId] = EncryptedPayload(withoutSyncFields(it), entry.payload) }
                if (item == null) {
                    undecrypted[entry.itemId] = entry
                } else {
                    // Rev, pushed rev and the dropped flag always come from the stored entry, so
                    // sync metadata changed without a new payload still shows on cached items.
                    decrypted[entry.itemId] = withSyncFields(item, entry)
                }
            }
        }
        // Drop cache entries for logins that are no longer present.
        cache.keys.retainAll(decrypted.keys)
        return MapPair(decrypted, undecrypted)
    }

    /** Records one failed unlock attempt; after three, the delay doubles from one second up to 30 seconds. */
    fun scheduleRetry(prev: DiskStore) {
        val count = prev.failedAttempts + 1
        // Failures one to three add no delay; from the fourth the delay is 2^(count-4) seconds,
        // capped at 30: count 4 gives 1 s, 5 gives 2 s, 8 gives 16 s, and 9 or more gives 30 s
        // instead of 32.
        val delay = if (count <= 3) 0L else minOf(30, 1 shl minOf(5, maxOf(0, count - 4))) * 1000L
        attempts = count
        // A lockedUntilMs of 0 means no lockout is in force.
        lockedUntilMs = if (delay == 0L) 0L else System.currentTimeMillis() + delay
        saveStoreMeta(DiskStore.withLockout(prev, count, lockedUntilMs))
    }

    /** Wraps [secret] with the key wrapper; on failure falls back to [fallback] if it is a known key. */
    fun encryptField(fallback: String?, secret: ByteArray): String {
        return try {
            // When the wrapper is unavailable the result is an empty string; the fallback is used
            // only when wrapping throws.
            if (client.isAvailable) EnvelopeKt.encodeBase64(client.wrap(secret)) else ""
        } catch (_: Exception) {
            fallback?.takeIf { containsKey(it) } ?: ""
        }
    }

    suspend fun cleanupVault() {
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                val key = requireKey()
                withFileLock(VaultCleanupTask(this, key, 0))
            }
        } finally {
            if (inTransaction) requestLock()
        }
    }

    /** Deletes [file] when its stored salt differs from [expectedSalt]. */
    fun deleteIfChanged(file: File, expectedSalt: ByteArray) {
        // With no readable salt file nothing is deleted.
        val storedSalt = readSaltFile(file) ?: return
        try {
            if (!storedSalt.contentEquals(expectedSalt)) file.delete()
        } catch (_: Exception) {
            return
        } finally {
            // The salt copy is wiped on every path, including when delete throws.
            storedSalt.fill(0)
        }
    }

    suspend fun loadVersion(id: String): Int = try {
        mutex.withLock {
            if (inTransaction) lockNow()
            val key = requireKey()
            withFileLock {
                storeEntry(null, key)
                records[id]?.rev ?: entries[id]?.rev ?: throw NoSuchElementException(id)
            }
        }
    } finally {
        if (inTransaction) requestLock()
    }

    suspend fun applyChanges(
        changes: List<SyncCipherItem>,
        updates: Map<String, Int>,
    ): List<Any> = try {
        mutex.withLock {
            if (inTransaction) lockNow()
            val key = requireKey()
            withFileLock(SyncTask(this, key, changes, ArrayList<String>(), updates, ArrayList<String>()))
            // Entries are read after the file lock is released but while the mutex is still held.
            activeEntries()
        }
    } finally {
        if (inTransaction) requestLock()
    }

    /** Rejects KDF iteration counts outside the allowed range; the floor is lower when the configured minimum is below 100000. */
    fun validateKdfParams(params: SyncKeyring) {
        val iterations = params.iterations
        val min = if (version < 100000) 1000 else 100000
        // Accepted range is min to 10000000 inclusive; a configured minimum of 50000 lowers the
        // floor to 1000, while 100000 or more keeps it at 100000.
        if (min > iterations || iterations >= 10000001) {
            throw SyncException(
                "unsafe KDF iterations on the account vault (${params.iterations}, outside $min-10000000)",
                0,
            )
        }
    }

    suspend fun countPending(): Int = try {
        mutex.withLock {
            if (inTransaction) lockNow()
            // The key is unused here; the call only rejects a locked vault.
            requireKey()
            (withFileLock(VaultLoadTask(this, 0)) as Number).toInt()
        }
    } finally {
        if (inTransaction) requestLock()
    }

    /**
     * Every locked operation depends on this throwing IllegalStateException while no master key is
     * set.
     */
    fun requireKey(): ByteArray = key ?: error("vault is locked")

    // ---- the re-key with the recovery code (caller: app/vault2/PassphraseRekeyTask through
    // AccountSession.fetchPasswordList, with the app.crypto.KeyMaterial a recovery left) ------------------------------------------------------------------------

    /**
     * Opens the store with the recovery [secret] (it opens the header's "wrapped_recovery") and wraps the vault key
     * again under [newPassphrase] with [newSecretKey] (kept on this phone) or, when null, the Secret Key this phone
     * holds. The entries in use are returned.
     */
    suspend fun rekeyWithRecoveryCode(secret: ByteArray, newPassphrase: CharArray, newSecretKey: ByteArray?): List<LoginEntry> =
        try {
            mutex.withLock {
                if (inTransaction) lockNow()
                val header = withFileLock { readHeader() } ?: throw ReasonedException("no vault on disk", null, 6)
                val vaultKey = withFileLock { unwrapWithSecret(null, secret) }
                    ?: throw ReasonedException("that recovery code does not open this vault", null, 4)
                val keyring = try {
                    wrapVaultKey(vaultKey, newPassphrase, newSecretKey)
                } catch (e: Throwable) {
                    vaultKey.fill(0)
                    throw e
                }
                val deviceSecret = newSecretKey?.copyOf() ?: if (header.secretKeyPresent) readSaltFile(deviceKeyFile()) else null
                withFileLock { completeUnlock(header, vaultKey, deviceSecret, keyring, newSecretKey != null) }
                activeEntries()
            }
        } finally {
            if (inTransaction) requestLock()
        }

    /** Saves the passkey [login] with the labels edited from [rp] to [existingKey]. */
    suspend fun deriveItemKey(login: String, rp: PasskeyLabels, existingKey: PasskeyLabels?): PasskeyEntry = try {
        mutex.withLock {
            if (inTransaction) lockNow()
            val key = requireKey()
            withFileLock(VaultTask(this, key, login, rp, existingKey, 0)) as PasskeyEntry
        }
    } finally {
        if (inTransaction) requestLock()
    }

    /** The typed items (everything that is neither a login nor a passkey), binned ones included. */
    private fun vaultItems(k: ByteArray): List<TypedItem> =
        records.values.filter { it.entryKind != "passkey" }.mapNotNull { item -> decryptTypedItem(k, item) }

    /**
     * Installs [vaultKey] and [secret] after a passphrase unlock: opens the items first, clears the
     * lockout counters on disk, stores the keyring's wrap when the unlock went through it, and keeps
     * a Secret Key that was typed in on this phone.
     */
    private fun completeUnlock(
        header: DiskStore,
        vaultKey: ByteArray,
        secret: ByteArray?,
        usedKeyring: SyncKeyring?,
        secretEntered: Boolean,
    ) {
        val contents = try {
            decryptAndMerge(vaultKey, header)
        } catch (e: Exception) {
            vaultKey.fill(0)
            throw ReasonedException("could not open items", e, 4)
        }
        key?.fill(0)
        secretKey?.fill(0)
        key = vaultKey
        secretKey = secret
        attempts = 0
        lockedUntilMs = 0L
        restoreSnapshot(contents)
        saveStoreMeta(DiskStore.withLockout(header, 0, 0L), vaultKey, DekIdKt.compute(vaultKey), usedKeyring)
        if (secretEntered && secret != null) {
            saveEncrypted(secret)
        }
    }

    /** Reads the store file again while unlocked, so changes made by another process show. */
    private fun reloadRecords() {
        val k = key ?: return
        storeEntry(null, k)
    }

    /** True for a login that still has the text of one of the sample logins. */
    private fun isSampleLogin(e: LoginEntry): Boolean =
        sampleEntries.any { sample ->
            sample.title == e.title && sample.username == e.username && sample.url == e.url && sample.notes == e.notes
        }

    /** Opens a login payload; throws when it does not open or is not a login. */
    private fun openLogin(key: ByteArray, entry: DiskItem): LoginEntry {
        val plain = EnvelopeKt.open(key, entry.payload, EnvelopeKt.join("dkp1", "item", entry.itemId))
        try {
            return withSyncFields(VaultHelpers.parseLoginItem(entry.itemId, entry.rev, plain), entry)
        } finally {
            plain.fill(0)
        }
    }

    /** [e] with the given rev, pushed rev, update time and sequence; everything else kept. */
    private fun loginWith(e: LoginEntry, rev: Int, pushedRev: Int, updatedAtEpochMs: Long, seq: Long): LoginEntry =
        LoginEntry(e.id, e.title, e.username, e.password, e.url, e.notes, e.totpSecret, e.folder, e.favorite,
            e.healthIgnored, e.androidApps, rev, pushedRev, updatedAtEpochMs, e.createdAtEpochMs, e.deletedAtEpochMs,
            e.extrasJson, e.fields, e.fieldsLocked, e.droppedBySync, seq)

    /** [e] with the sync metadata (rev, pushed rev, dropped flag) taken from its stored record [d]. */
    private fun withSyncFields(e: LoginEntry, d: DiskItem): LoginEntry =
        LoginEntry(e.id, e.title, e.username, e.password, e.url, e.notes, e.totpSecret, e.folder, e.favorite,
            e.healthIgnored, e.androidApps, d.rev, d.pushedRev, e.updatedAtEpochMs, e.createdAtEpochMs, e.deletedAtEpochMs,
            e.extrasJson, e.fields, e.fieldsLocked, d.droppedBySync, e.seq)

    /** [e] with rev, pushed rev and the dropped flag zeroed: the form the payload cache compares. */
    private fun withoutSyncFields(e: LoginEntry): LoginEntry =
        LoginEntry(e.id, e.title, e.username, e.password, e.url, e.notes, e.totpSecret, e.folder, e.favorite,
            e.healthIgnored, e.androidApps, 0, 0, e.updatedAtEpochMs, e.createdAtEpochMs, e.deletedAtEpochMs,
            e.extrasJson, e.fields, e.fieldsLocked, false, e.seq)

    /**
     * Sorts [ids] for a push: an id the store file no longer holds is a deletion; an item whose
     * sequence is newer than the server's time for it (or that the server lacks) is an upsert.
     */
    private fun collectChanges(
        vk: ByteArray,
        ids: List<String>,
        upserts: ArrayList<Any>,
        remoteTimes: Map<String, Long>,
        deletions: ArrayList<Any>,
    ) {
        storeEntry(null, vk)
        @Suppress("UNCHECKED_CAST")
        val stored = (readHeader()?.items as List<DiskItem>?).orEmpty().associateBy { it.itemId }
        for (id in ids) {
            val item = stored[id]
            if (item == null) {
                deletions.add(id)
                continue
            }
            val remote = remoteTimes[id]
            if (remote == null || decryptLong(vk, item) > remote) {
                upserts.add(SyncCipherItem(item.itemId, item.rev, item.payload, item.entryKind, item.pushedRev))
            }
        }
    }

    /** The live logins with the items to upsert and the ids to delete on the server. */
    class SyncBatch(val entries: List<LoginEntry>, val upserts: List<Any>, val deletions: List<Any>)

    /** Holds a block's result, so a null result is told apart from a retry. */
    private class LockedResult(val value: Any?)

    // ---- members the app.vault2 Kotlin bodies call (SaveLoginAction, SaveItemAction, DraftSaveCoroutine,
    // PasskeySaveCoroutine, LoginSyncCoroutine, BreachCheckJob) ------------------------------------------

    /**
     * Saves [login] against [original] (the store merges the two, [saveItem]) and hands back the password the
     * login had before, so the caller can tell that the old one went to the recycle bin (SaveLoginAction).
     */
    suspend fun upsertLogin(login: LoginEntry, original: LoginEntry?): String? {
        val stored = mutex.withLock { entries[login.id] }
        val before = stored?.password
        // A changed password: the login as it was goes to the recycle bin first, titled "(previous password)"
        // (LoginEntry.rotatePassword, as the autofill save does it), which the caller's notice tells.
        if (stored != null && !before.isNullOrEmpty() && before != login.password) {
            saveItem(stored.rotatePassword(System.currentTimeMillis(), java.util.UUID.randomUUID().toString()), null)
        }
        saveItem(login, original)
        return before
    }

    /** Removes the untouched sample logins, keeping [keepId] ([StorageOperation] case 3); the count removed (SaveLoginAction). */
    suspend fun removeSampleLogins(keepId: String? = null): Int = try {
        mutex.withLock {
            if (inTransaction) lockNow()
            (withFileLock(StorageOperation(this, requireKey(), keepId ?: "", 3)) as? Number)?.toInt() ?: 0
        }
    } finally {
        if (inTransaction) requestLock()
    }

    /** Saves the typed item [item] edited from the one the editor opened ([snapshot]'s original) (SaveItemAction). */
    suspend fun upsertItem(item: TypedItem, snapshot: app.vault2.UiState): TypedItem =
        updateTypedItem(snapshot.editingItemOriginal ?: item, item) ?: item

    /** The quiet (background) save of the same (SaveItemAction.saveItemQuietly). */
    suspend fun updateItem(item: TypedItem, snapshot: app.vault2.UiState): TypedItem = upsertItem(item, snapshot)

    /** Saves the login [edited] against [original] (DraftSaveCoroutine). */
    suspend fun wrapItem(edited: LoginEntry, original: LoginEntry?): LoginEntry = saveItem(edited, original)

    /** Saves the passkey [key] with its labels edited from [base] to [edited] (PasskeySaveCoroutine). */
    suspend fun savePasskey(key: String, base: PasskeyLabels, edited: PasskeyLabels?): PasskeyEntry =
        deriveItemKey(key, base, edited)

    /** Moves the login [id] to the recycle bin ([StorageOperation] case 2) (LoginSyncCoroutine). */
    suspend fun deleteCredential(id: String): Any? = try {
        mutex.withLock {
            if (inTransaction) lockNow()
            withFileLock(StorageOperation(this, requireKey(), id, 2))
        }
    } finally {
        if (inTransaction) requestLock()
    }

    /** The logins in use as the store holds them now (BreachCheckJob). */
    suspend fun readEntries(): List<LoginEntry> = refreshEntries()

    /** Saves [list] into the store, stamped [now] ([readEntries] with a list) (BreachCheckJob). */
    suspend fun writeEntries(list: List<*>, now: Long): ImportResult = readEntries(list, now)

    companion object {
        /**
         * Looks the breach counts of [hashes] (upper-case hex SHA-1) up through [lookup] (one call per 5-character
         * prefix, answering `SUFFIX:COUNT` lines) and hands the counts to [onResult] (BreachCheckJob).
         */
        @JvmStatic
        suspend fun checkPasswordHashes(
            hashes: List<String>,
            lookup: suspend (String) -> String,
            onResult: (Map<String, Int>, Any?) -> Unit,
        ): Map<String, Int> = OtpSupport.groupByPrefix(hashes, lookup) { counts -> onResult(counts, null) }

        @JvmField
        val entryFieldNames = setOf(
            "kind", "title", "username", "password", "url", "notes", "totp_secret",
            "folder", "favorite", "health_ignored", "updated_at_ms",
            "deleted_at_ms", "created_at_ms", "fields", "android_apps", "seq",
        )
        /** The built-in typed-item kinds that autofill offers. */
        @JvmField
        val builtInKinds: Set<ItemKind> = setOf(ItemKind.Card, ItemKind.Identity)

        /** A login payload's fields, or null when it does not open or is not a login. */
        @JvmStatic

        fun decryptEntry(seq: Int, index: String, encryptedItem: String, kid: ByteArray): LoginEntry? {
            try {
                // Every failure, including a non-login payload, returns null, so callers cannot
                // tell a bad key from another item type.
                val plain = EnvelopeKt.open(kid, encryptedItem, EnvelopeKt.join("dkp1", "item", index))
                if (VaultHelpers.isLoginKind(plain)) {
                    return VaultHelpers.parseLoginItem(index, seq, plain)
                }
            } catch (e: Exception) {
            }
            return null
        }
        @JvmStatic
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
        @JvmStatic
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
        @JvmStatic
        fun decryptLong(enc: ByteArray, dp: DiskItem): Long {
            val plain = try {
                EnvelopeKt.open(enc, dp.payload, EnvelopeKt.join("dkp1", "item", dp.itemId))
            } catch (e: EnvelopeException) {
                return 0L
            }
            try {
                return parseSequenceNumber(plain)
            } finally {
                plain.fill(0)
            }
        }
        @JvmStatic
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
        @JvmStatic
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
                a.isDeleted == b.isDeleted
        /**
         * Builds on sameCoreFields and also compares health flag, creation time, Android apps and
         * canonical extras.
         */
        @JvmStatic
        fun entriesEqual(a: LoginEntry, b: LoginEntry): Boolean =
            sameCoreFields(a, b) &&
                a.healthIgnored == b.healthIgnored &&
                a.createdAtEpochMs == b.createdAtEpochMs &&
                a.androidApps == b.androidApps &&
                canonicalExtras(a) == canonicalExtras(b)
        /** The sample logins a new vault starts with (SeedItems.all). */
        @JvmField
        val sampleEntries: List<LoginEntry> = SeedItems.all

        /** Same as [loginFingerprint]; the import's name for it. */
        @JvmStatic
        fun buildSearchKey(entry: LoginEntry): String = loginFingerprint(entry)

        /** Builds a key from the normalized title, username, sorted custom fields, password and TOTP secret. */
        @JvmStatic
        fun loginFingerprint(entry: LoginEntry): String {
            // Title, username and field names are trimmed and lowercased; password and TOTP secret
            // are compared as stored. " Mail ", "Bob", no fields, "pw", null TOTP gives
            // "mail|bob||pw|".
            val title = entry.title.trim().lowercase()
            val username = entry.username.trim().lowercase()
            @Suppress("UNCHECKED_CAST")
            val fields = (entry.fields as List<CustomField>).map { field ->
                Pair(field.name.trim().lowercase(), field.value.trim())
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
        @JvmStatic
        fun buildIndexKey(query: TypedItem): String {
            val fields = buildList { add(query.kind.kindName); add(query.title.trim().lowercase()); add(query.notes); query.kind.fields.forEach { f -> add(query.value((f as ItemField).key)) } }
            // Every part, notes and field values included, is trimmed and lowercased and joined
            // with no separator.
            return fields.joinToString("") { v -> v.trim().lowercase() }
        }

        /**
         * Opens the DiskItem as an UnknownKindItem when its kind is outside the closed set.
         */
        @JvmStatic
        fun openUnknownKind(enc: ByteArray, dp: DiskItem): UnknownKindItem? {
            return try {
                val payload = EnvelopeKt.open(enc, dp.payload, EnvelopeKt.join("dkp1", "item", dp.itemId))
                val json = JSONObject(String(payload, Charsets.UTF_8))
                val kind = json.optString("kind")
                // Empty, "login", "passkey" and known kinds return null, as do any decryption or
                // parse failure.
                if (kind.isEmpty() || kind == "login" || kind == "passkey" || ItemKind.fromKindName(kind) != null) {
                    null
                } else {
                    // The record keeps no custom fields: UnknownKindItem has no place for them.
                    UnknownKindItem(
                        dp.itemId,
                        kind,
                        if (json.isNull("title")) "" else json.optString("title"),
                        if (json.isNull("notes")) "" else json.optString("notes"),
                        if (json.isNull("url")) "" else json.optString("url"),
                        json.optBoolean("favorite"),
                        if (json.isNull("folder") || json.optString("folder").isEmpty()) emptyList<String>() else listOf(json.optString("folder")),
                        json.optLong("updated_at_ms"),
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
        @JvmStatic
        fun decryptTypedItem(enc: ByteArray, dp: DiskItem): TypedItem? =
            // The records hold the passkeys as well (their own map in the pieces): a passkey is no typed item, and
            // the Java callers (VaultCleanupTask, StorageOperation) try both readers in turn.
            if (dp.entryKind == "passkey") null else try {
                val plain = EnvelopeKt.open(enc, dp.payload, EnvelopeKt.join("dkp1", "item", dp.itemId))
                // Only EnvelopeException is caught; a payload that opens but fails to parse still
                // throws. The bin time travels in the payload.
                VaultUtilsKt.parseVaultItem(dp.rev, dp.itemId, dp.entryKind, plain)
            } catch (e: EnvelopeException) {
                null
            }

        /**
         * Decrypts a passkey stored in [dp] with [enc].
         *
         * @return The decrypted PasskeyEntry, or null if decryption fails.
         */
        @JvmStatic
        fun decryptLogin(enc: ByteArray, dp: DiskItem): PasskeyEntry? =
            if (dp.entryKind != "passkey") null else try {
                val plain = EnvelopeKt.open(enc, dp.payload, EnvelopeKt.join("dkp1", "item", dp.itemId))
                // The bin time travels in the payload; parse errors are not caught.
                VaultUtilsKt.parsePasskey(dp.itemId, dp.rev, plain)
            } catch (e: EnvelopeException) {
                null
            }

        /** Same as [decryptLogin]; the passkey reader's other name. */
        @JvmStatic
        fun decryptPasskey(enc: ByteArray, dp: DiskItem): PasskeyEntry? = decryptLogin(enc, dp)

        /** The "seq" of an item payload; 0 when it has none. */
        @JvmStatic
        fun parseSequenceNumber(plain: ByteArray): Long = JSONObject(String(plain, Charsets.UTF_8)).optLong("seq", 0L)

        /** One monitor per canonical store path, shared by every instance in this process. */
        @JvmField
        val pathLocks = ConcurrentHashMap<String, Any>()

        const val STORE_FORMAT = "dkp-store-1"

        /**
         * Java's form of [saveStoreMeta]: each set bit 1..4 of [mask] leaves the matching argument
         * (wrappedVkDevice, dekId, kdf, recoveryScheme) at its default, null.
         */
        @JvmStatic
        fun saveStoreMeta(
            store: VaultRepository,
            state: DiskStore,
            wrappedVkDevice: ByteArray?,
            dekId: String?,
            kdf: SyncKeyring?,
            recoveryScheme: ItemFlag?,
            mask: Int,
        ) = store.saveStoreMeta(
            state,
            if (mask and 2 != 0) null else wrappedVkDevice,
            if (mask and 4 != 0) null else dekId,
            if (mask and 8 != 0) null else kdf,
            if (mask and 16 != 0) null else recoveryScheme,
        )

        @JvmStatic
        @JvmName("saveStoreMeta\$default")
        fun saveStoreMetaDefault(
            store: VaultRepository,
            state: DiskStore,
            wrappedVkDevice: ByteArray?,
            dekId: String?,
            kdf: SyncKeyring?,
            recoveryScheme: ItemFlag?,
            mask: Int,
        ) = saveStoreMeta(store, state, wrappedVkDevice, dekId, kdf, recoveryScheme, mask)
    }
}
