package app.vault

import credential.util.CredentialHelpers
import app.autofill2.CredentialHelper
import app.recovery.EnvelopeCrypto
import app.recovery.compute
import app.recovery.decodeBase64
import app.recovery.random as envelopeRandom
import app.rotation.RotationClaimTask
import app.storage.SecureStorage
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * Every public suspend operation runs under the dispatcher mutex. When syncWithDisk is set it
 * reloads before the work and calls afterDiskSync in a finally block afterwards.
 */
class VaultRepository internal constructor(
    val storage: SecureStorage,
    val random: SecureRandom,
    val version: Int,
    val client: EnvelopeCrypto,
    val dispatcher: Mutex,
    val entries: LinkedHashMap<String, LoginEntry>,
    val records: LinkedHashMap<String, SecureNote>,
    val cache: HashMap<String, BinaryAttachment>,
) {
    // When set, every locked operation reloads from disk first and finishes the sync afterwards.
    @Volatile
    var syncWithDisk: Boolean = false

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
        // This returns before the try, so the mutex is never taken and neither reloadFromDisk nor
        // afterDiskSync runs.
        if (names.isEmpty()) {
            return emptyMap()
        }
        try {
            return dispatcher.withLock {
                if (syncWithDisk) {
                    reloadFromDisk()
                }
                val key = getKey()
                withFileLock(CredentialTask(this, key, names, 4))
            }
        } finally {
            // This runs even when the locked block throws, and only after the mutex has been
            // released.
            if (syncWithDisk) {
                afterDiskSync()
            }
        }
    }

    suspend fun saveEntry(name: String) {
        try {
            dispatcher.withLock {
                if (syncWithDisk) {
                    reloadFromDisk()
                }
                val key = getKey()
                withFileLock(StorageOperation(this, key, name, 4))
            }
        } finally {
            if (syncWithDisk) {
                afterDiskSync()
            }
        }
    }

    suspend fun shouldRotate(generation: Long): Boolean {
        try {
            return dispatcher.withLock {
                if (syncWithDisk) {
                    reloadFromDisk()
                }
                // Generation 0 never rotates and takes no file lock.
                if (generation == 0L) {
                    return@withLock false
                } else {
                    // File existence is captured before the claim task runs, so COMPLETE can
                    // compare the state before and after.
                    val compare = storeFile().exists()
                    val result = withFileLock(RotationClaimTask(2, generation, this))
                    when (result) {
                        ClaimResult.WRITE_CLAIMED -> {
                            return@withLock false
                        }
                        ClaimResult.PENDING_DETACHED -> {
                            return@withLock false
                        }
                        ClaimResult.COMPLETE -> {
                            // In-memory state is refreshed after a completed claim even when
                            // syncWithDisk is off.
                            reloadFromDisk()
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
            if (syncWithDisk) {
                afterDiskSync()
            }
        }
    }

    suspend fun listEntries(): List<LoginEntry> {
        try {
            return dispatcher.withLock {
                if (syncWithDisk) {
                    reloadFromDisk()
                }
                val key = getKey()
                withFileLock(VaultCleanupTask(this, key, 1))
            }
        } finally {
            if (syncWithDisk) {
                afterDiskSync()
            }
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

    /** Replaces the stored entries with [merged]. */
    suspend fun replaceEntries(merged: LinkedHashMap<String?, LoginEntry>) {
        try {
            dispatcher.withLock {
                if (syncWithDisk) {
                    reloadFromDisk()
                }
                val key = getKey()
                withFileLock(CredentialTask(this, key, merged, 3))
            }
        } finally {
            if (syncWithDisk) {
                afterDiskSync()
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
            dispatcher.withLock {
                if (syncWithDisk) {
                    reloadFromDisk()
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
                envelopeRandom.nextBytes(vaultKey)
                val salt = ByteArray(16)
                random.nextBytes(salt)
                val derived = CredentialHelpers.deriveKey(passphrase, salt, version)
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
                    CredentialHelper.wipe(derived)
                }
                // Only non-deleted entries are returned, read after the task has run.
                return entries.values.filterNot (LoginEntry::isDeleted)
            }
        } finally {
            if (syncWithDisk) {
                afterDiskSync()
            }
        }
    }

    /** Reads the base64 value stored in [file] and decrypts it; null if missing, unreadable or not 16 bytes. */
    fun readSaltFile(file: File): ByteArray? {
        if (file.exists()) {
            try {
                val str = file.readText().trim()
                val bytes = decodeBase64(str)
                val unwrapped = storage.decrypt(bytes)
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
            dispatcher.withLock {
                if (syncWithDisk) {
                    reloadFromDisk()
                }
                // withLock is inline, so this return leaves the function directly while the
                // finally block still runs.
                return compute(
                    getKey(),
                )
            }
        } finally {
            if (syncWithDisk) {
                afterDiskSync()
            }
        }
    }

    companion object {
        /**
         * This lives on the companion, so it is shared by all instances and is not guarded by any
         * instance's mutex.
         */
        val sharedCache = ConcurrentHashMap<String, BrowserSettingsCabinet>()
    }
}
