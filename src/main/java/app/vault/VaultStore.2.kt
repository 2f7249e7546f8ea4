package app.vault

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.sync.Mutex
import listing.isListed
import platform.SystemSetup
import recovery.E2eeSession
import app.recovery.EnvelopeException
import app.recovery.KeyWrapper
import recovery.computeKeyId
import session.Session
import app.sync.SyncException
import app.sync.SyncKeyring
import util.wipe

class VaultStore(platform: SystemSetup, version: Int, client: E2eeSession) {

    private val platform = platform

    private val client = client

    private val dispatcher = Mutex()

    // Set by requestLock(); every guarded operation locks the vault before and after its work while set.
    @Volatile
    private var inTransaction = false

    private var key: ByteArray? = null

    private var secretKey: ByteArray? = null

    private var label: String? = null

    private val entries = LinkedHashMap<String, Entry>()

    private val records = LinkedHashMap<String, DiskItem>()

    private val version = version

    private var attempts = 0

    private var lockedUntilMs = 0L

    private val random = SecureRandom()

    private val cache = HashMap<String, Any?>()

    @Volatile
    private var session: Session? = null

    /**
     * While a lock is requested the vault is locked before the work, and the outer finally asks
     * for the lock again once the mutex has been released.
     */
    suspend fun collectKeys(): List<TypedItem> {
        try {
            dispatcher.lock()
            try {
                if (inTransaction) {
                    lock2()
                }
                val k = getKey()
                return records.values.mapNotNull { item -> decryptTypedItem(k, item) }
            } finally {
                dispatcher.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun refreshEntries(): List<Entry> {
        try {
            dispatcher.lock()
            try {
                if (inTransaction) {
                    lock2()
                }
                getKey()
                return activeEntries2()
            } finally {
                dispatcher.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun listVaults(): List<*> {
        try {
            dispatcher.lock()
            try {
                if (inTransaction) {
                    lock2()
                }
                getKey()
                return vaultItems()
            } finally {
                dispatcher.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    suspend fun collectDescriptors(): List<UnknownKindItem> {
        try {
            dispatcher.lock()
            try {
                if (inTransaction) {
                    lock2()
                }
                val k = getKey()
                return records.values.mapNotNull { item -> openUnknownKind(k, item) }
            } finally {
                dispatcher.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    fun activeEntries2(): List<Entry> =
        entries.values.filter { entry -> !entry.isDeleted }.sortedWith(compareBy { entry -> entry.id })

    suspend fun unlock(passphrase: CharArray, secretKeyText: String?, keyring: SyncKeyring?): List<Entry> {
        try {
            dispatcher.lock()
            try {
                if (inTransaction) {
                    lock2()
                }
                // The header is read under the file lock. A missing header means there is no vault
                // on disk, so unlocking fails before any key derivation.
                val header = withFileLock { readHeader() } ?: throw UnlockException("no vault on disk")
                // The counters are loaded from disk before the lockout check, so the in-memory
                // state matches the header even when this call is refused.
                attempts = header.failedAttempts
                lockedUntilMs = header.lockedUntil
                val now = System.currentTimeMillis()
                if (now < header.lockedUntil) {
                    // The exception carries the remaining wait. For example, lockedUntil 10_000
                    // and now 4_000 give 6_000 ms.
                    throw LockedOutException(header.lockedUntil - now)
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
                                throw UnlockException("secret key required")
                            }
                            secret = try {
                                SecretKeys.parse(text)
                            } catch (e: Exception) {
                                throw UnlockException("secret key is not in the kit's format", e,
                                    UnlockError.MalformedSecretKey)
                            }
                            secretEntered = true
                        }
                    }
                    // When the header has no secret key, secret stays null and is passed to
                    // combine as null.
                    SecretKeys.combine(derived, secret)
                } catch (e: Throwable) {
                    // Any failure while obtaining the secret or combining still zeroes the derived
                    // key.
                    wipe(derived)
                    throw e
                }
                derived.fill(0)
                var usedKeyring: SyncKeyring? = null
                val vaultKey = try {
                    KeyWrapper.unwrap(unlockKey, header.wrappedKey, KeyWrapper.associatedData("dkp1", "vk", "auk"))
                } catch (e: EnvelopeException) {
                    // The stored wrap did not open; try the key derived through a matching sync keyring.
                    val candidate = if (keyring != null) {
                        val expectedId = header.keyId
                        // The keyring is tried only when its id equals the header's key id, so a
                        // null header id never matches.
                        val matching = if (expectedId != null && keyring.keyId == expectedId) keyring else null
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
                    if (candidate == null || computeKeyId(candidate) != header.keyId) {
                        candidate?.fill(0)
                        withFileLock { recordFailedAttempt(header) }
                        throw UnlockException(
                            if (header.secretKeyPresent) "wrong passphrase or secret key" else "wrong passphrase", e)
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
                return activeEntries2()
            } finally {
                dispatcher.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    fun getCredential(): SyncKeyring? {
        val header = readHeader() ?: return null
        val salt = KeyWrapper.encode(header.salt)
        val iterations = header.iterations
        val wrappedKey = header.wrappedKey
        return SyncKeyring(salt, iterations, wrappedKey, null)
    }

    suspend fun reload(): List<Entry> {
        try {
            dispatcher.lock()
            try {
                if (inTransaction) {
                    lock2()
                }
                withFileLock { reloadRecords() }
                return activeEntries2()
            } finally {
                dispatcher.unlock(null)
            }
        } finally {
            if (inTransaction) {
                requestLock()
            }
        }
    }

    // Locks right away when the mutex is free; otherwise the current holder locks on release.
    fun requestLock() {
        inTransaction = true
        // If another coroutine holds the mutex, its outer finally sees the flag and calls
        // requestLock after releasing.
        if (!dispatcher.tryLock()) {
            return
        }
        try {
            if (inTransaction) {
                lock2()
            }
        } finally {
            dispatcher.unlock(null)
        }
    }

    fun listEntryNames(): List<String> {
        return entries.values.filter { e -> !e.isDeleted && isListed(e) }.map { e -> e.id }
    }

    fun restoreSnapshotKeeping(keepId: String?, bytes: ByteArray) {
        val header = readHeader() ?: return
        val snapshot = decryptAndMerge(bytes, header)
        val merged = snapshot.entries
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

    companion object {

        @JvmField
        val sharedCache = ConcurrentHashMap<Any?, Any?>()
    }
}
