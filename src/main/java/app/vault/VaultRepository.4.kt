package app.vault

import app.credential.CredentialProvider
import app.crypto.KeyWrapper
import app.crypto.encodeBase64
import app.sync.SyncException
import app.sync.SyncKeyring
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.stream.Collectors
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VaultRepository(
    val credentials: CredentialProvider,
    val random: SecureRandom,
    val configuredMinIterations: Int,
    val keyWrapper: KeyWrapper,
) {
    var masterKey: ByteArray? = null
    var sessionKey: ByteArray? = null
    var activeAccount: String? = null

    @Volatile var cachedPair: Pair<*, *>? = null

    var failedAttempts = 0
    var lockoutUntil = 0L

    @Volatile var foregroundLock = false

    val mutex = Mutex()
    val ramStore = LinkedHashMap<String, Any?>()
    val keySlots = LinkedHashMap<String, Any?>()
    val noteCache = HashMap<String, Any?>()

    companion object {
        val SPECIAL_KINDS = setOf(ItemKind.Card, ItemKind.SecureNote)
        val registry = ConcurrentHashMap<Any, Any>()

        /** JSON keys an item record may carry. */
        val KNOWN_ITEM_KEYS = setOf(
            "kind", "title", "username", "password", "url", "notes",
            "totp_secret", "folder", "favorite", "health_ignored", "updated_at_ms", "deleted_at_ms", "created_at_ms",
            "fields", "android_apps", "seq",
        )
    }

    suspend fun renameFolder(name: String, folder: FolderIdentity): Boolean = try {
        mutex.withLock {
            if (foregroundLock) lock2()
            val key = requireKey()
            withFileLock { renameFolderLocked(key, name, folder) } as Boolean
        }
    } finally {
        if (foregroundLock) unlock2()
    }

    /**
     * Splits stored entries into decrypted logins and entries kept as stored.
     * Cached decryptions are reused while their revision still matches; the rest are decrypted,
     * in parallel for large batches.
     */
    fun splitEntries(key: ByteArray, store: DiskStore): VaultContents {
        val decrypted = LinkedHashMap<String, VaultItem>()
        val undecrypted = LinkedHashMap<String, StoredEntry>()
        val cache = getCacheFor(key)
        val entries = store.entries
        // A cached login is reused only when its revision equals the stored one; non-login entries
        // never consult the cache.
        val cached = Array<VaultItem?>(entries.size) { index ->
            val entry = entries[index]
            if (entry.kind == "login") {
                cache[entry.id]?.takeIf { it.revision == entry.revision }?.item
            } else {
                null
            }
        }
        val missing = entries.indices.filter { entries[it].kind == "login" && cached[it] == null }
        val fresh = arrayOfNulls<VaultItem>(entries.size)
        val toDecrypt = missing.map { entries[it] }
        val decrypt: (StoredEntry) -> Result<VaultItem> = { entry -> runCatching { decryptEntry(key, entry) } }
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
            if (entry.kind != "login") {
                undecrypted[entry.id] = entry
            } else {
                val item = cached[index]
                    ?: fresh[index]?.also { cache[entry.id] = EncryptedPayload(it, entry.revision) }
                if (item == null) {
                    undecrypted[entry.id] = entry
                } else {
                    // Label, sync info and position always come from the stored entry, so metadata
                    // changed without a revision bump still shows on cached items.
                    decrypted[entry.id] = item.copy(
                        label = entry.label,
                        syncInfo = entry.syncInfo,
                        position = entry.position,
                    )
                }
            }
        }
        // Drop cache entries for logins that are no longer present.
        cache.keys.retainAll(decrypted.keys)
        return VaultContents(decrypted, undecrypted)
    }

    /** Records one failed unlock attempt; after three, the delay doubles from one second up to 30 seconds. */
    fun scheduleRetry(prev: DiskStore) {
        val count = prev.failedAttempts + 1
        // Failures one to three add no delay; from the fourth the delay is 2^(count-4) seconds,
        // capped at 30: count 4 gives 1 s, 5 gives 2 s, 8 gives 16 s, and 9 or more gives 30 s
        // instead of 32.
        val delay = if (count <= 3) 0L else minOf(30, 1 shl minOf(5, maxOf(0, count - 4))) * 1000L
        failedAttempts = count
        // A lockoutUntil of 0 means no lockout is in force.
        lockoutUntil = if (delay == 0L) 0L else System.currentTimeMillis() + delay
        saveStoreMeta(prev.withLockout(count, lockoutUntil))
    }

    /** Wraps [secret] with the key wrapper; on failure falls back to [fallback] if it is a known key. */
    fun encryptField(fallback: String?, secret: ByteArray): String {
        return try {
            // When the wrapper is unavailable the result is an empty string; the fallback is used
            // only when wrapping throws.
            if (keyWrapper.isAvailable) encodeBase64(keyWrapper.wrapKey(secret)) else ""
        } catch (_: Exception) {
            fallback?.takeIf { containsKey(it) } ?: ""
        }
    }

    suspend fun cleanupVault() {
        try {
            mutex.withLock {
                if (foregroundLock) lock2()
                val key = requireKey()
                withFileLock { cleanupLocked(key) }
            }
        } finally {
            if (foregroundLock) unlock2()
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
            if (foregroundLock) lock2()
            val key = requireKey()
            (withFileLock { loadVersionLocked(key, id) } as Number).toInt()
        }
    } finally {
        if (foregroundLock) unlock2()
    }

    suspend fun applyChanges(
        changes: List<ChangeBatch>,
        updates: Map<String, ChangeCheckpoint>,
    ): List<Any> = try {
        mutex.withLock {
            if (foregroundLock) lock2()
            val key = requireKey()
            withFileLock { applyChangesLocked(key, changes, updates) }
            // Entries are read after the file lock is released but while the mutex is still held.
            activeEntries()
        }
    } finally {
        if (foregroundLock) unlock2()
    }

    /** Rejects KDF iteration counts outside the allowed range; the floor is lower when the configured minimum is below 100000. */
    fun validateKdfParams(params: SyncKeyring) {
        val iterations = params.iterations
        val min = if (configuredMinIterations < 100000) 1000 else 100000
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
            if (foregroundLock) lock2()
            // The key is unused here; the call only rejects a locked vault.
            requireKey()
            (withFileLock { countPendingLocked() } as Number).toInt()
        }
    } finally {
        if (foregroundLock) unlock2()
    }

    /**
     * Every locked operation depends on this throwing IllegalStateException while no master key is
     * set.
     */
    fun requireKey(): ByteArray = masterKey ?: error("vault is locked")

    suspend fun deriveItemKey(login: String, rp: ItemFields, existingKey: ItemFields?): PasskeyEntry = try {
        mutex.withLock {
            if (foregroundLock) lock2()
            val key = requireKey()
            withFileLock { deriveItemKeyLocked(key, login, rp, existingKey) } as PasskeyEntry
        }
    } finally {
        if (foregroundLock) unlock2()
    }
}
