package app.vault

import app.core.Host
import app.kdf.pbkdf2
import app.recovery.EnvelopeException
import app.recovery.Envelopes
import app.recovery.KeyWrapper
import app.recovery.Sealer
import app.recovery.fingerprint
import app.session.TimedEntry
import app.sync.SyncCipherItem
import app.sync.SyncException
import app.sync.SyncKeyring
import app.util.longFromBytes
import app.util.wipe
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.RandomAccessFile
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

// This file shows one part of the VaultStore class. It covers saving a stored item, building a sync
// batch, checking a secret key, changing the passphrase, deriving and wrapping vault keys, and
// decrypting item times.
// Members used here and declared in other parts:
//   fun deviceKeyFile(): File
//   fun storeFile(): File
//   fun activeEntries(): List<Any>
//   fun finishTransaction()
//   fun deriveWrapKey(cs: CharArray, bs: ByteArray?, keyring: SyncKeyring): ByteArray?
//   fun readHeader(): DiskStore?
//   fun readSaltFile(file: File): ByteArray?
//   fun validateKdfParams(keyring: SyncKeyring)
//   fun getKey(): ByteArray
//   fun writeItem(vk: ByteArray, item: StoredItem, previous: StoredItem): StoredItem
//   fun collectChanges(vk: ByteArray, ids: List<String>, upserts: ArrayList<Any>, remoteTimes: Map<String, Long>, deletions: ArrayList<Any>)
//   fun recordFailedUnlock(header: DiskStore)
class VaultStore(
    val host: Host,
    val random: SecureRandom,
    val iterations: Int,
    val sealer: Sealer,
) {
    var key: ByteArray? = null
    var secretKey: ByteArray? = null
    var label: String? = null

    @Volatile
    var session: TimedEntry? = null

    var attempts = 0

    /** Set when the session should be wiped before the next operation. */
    @Volatile
    var lockPending = false

    val mutex: Mutex = Mutex()

    /** The live record keys, one per entry, in memory only. Empty while locked; wiped with the session. */
    val records = LinkedHashMap<String, ByteArray>()
    val itemMeta = LinkedHashMap<String, Any>()
    val openedItems = HashMap<String, Any>()

    /**
     * A pending lock wipes the keys before this operation starts. A lock requested during it is
     * finished in the finally, after the mutex is released.
     */
    suspend fun saveItem(item: StoredItem, previous: StoredItem): StoredItem {
        try {
            return mutex.withLock {
                if (lockPending) {
                    lockNow()
                }
                val vk = getKey()
                withFileLock { writeItem(vk, item, previous) }
            }
        } finally {
            if (lockPending) {
                finishTransaction()
            }
        }
    }

    suspend fun buildSyncBatch(ids: List<String>, remoteTimes: Map<String, Long>): SyncBatch {
        try {
            return mutex.withLock {
                if (lockPending) {
                    lockNow()
                }
                val vk = getKey()
                val upserts = ArrayList<Any>()
                val deletions = ArrayList<Any>()
                withFileLock { collectChanges(vk, ids, upserts, remoteTimes, deletions) }
                SyncBatch(activeEntries(), upserts, deletions)
            }
        } finally {
            if (lockPending) {
                finishTransaction()
            }
        }
    }

    @Throws(UnlockException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class, SyncException::class)
    fun verifySecretKey(passphrase: CharArray, secretKeyText: String, keyring: SyncKeyring) {
        // Only success matters here. Both key arrays are wiped at once.
        val derived = deriveFromServer(passphrase, secretKeyText, keyring)
        derived.third.fill(0)
        derived.second.wipe()
    }

    /** Wipes the in-memory keys and everything opened with them. */
    fun lockNow() {
        lockPending = false
        key?.fill(0)
        key = null
        secretKey?.fill(0)
        secretKey = null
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
        val source = wrapped ?: header.wrappedToken ?: return null
        val expectedId = header.dekId ?: return null
        val vk = try {
            KeyWrapper.unwrap(source, secret)
        } catch (e: EnvelopeException) {
            // A wrap that does not open counts the same as no wrap.
            null
        } ?: return null
        // The unwrapped key must be 32 bytes and match the header's dekId. Anything else is wiped
        // and treated as no key.
        if (vk.size == 32 && fingerprint(vk) == expectedId) {
            return vk
        }
        vk.wipe()
        return null
    }

    suspend fun changePassphrase(current: CharArray, next: CharArray): SyncKeyring {
        try {
            return mutex.withLock {
                if (lockPending) {
                    lockNow()
                }
                require(next.size >= 10) { "passphrase must be at least 10 characters" }
                val vk = getKey()
                val header = withFileLock { readHeader() } ?: throw IllegalStateException("missing store")
                val now = System.currentTimeMillis()
                // The lockout is checked before any key derivation, so a locked-out store costs no
                // PBKDF2 work.
                if (now < header.lockedUntilMs) {
                    throw LockedOutException(header.lockedUntilMs - now)
                }
                val keyring = SyncKeyring(
                    salt = Envelopes.encodeBase64(header.salt),
                    kdfIterations = header.iterations,
                    wrappedVaultKey = header.wrappedVk,
                )
                val opened = deriveWrapKey(current, secretKey, keyring)
                if (opened == null) {
                    // A wrong current passphrase is counted under the file lock, so the count on
                    // disk stays consistent across processes.
                    withFileLock { recordFailedUnlock(header) }
                    throw UnlockException("wrong passphrase")
                }
                // Compare before wiping. A mismatch means the wrap on disk does not belong to the
                // key in memory, and rewrapping would store the wrong key.
                val same = opened.contentEquals(vk)
                opened.wipe()
                check(same) { "this store's wrap does not open the key in hand" }
                // A fresh 16-byte salt for every wrap gives a new wrap key even if the passphrase
                // is reused.
                val salt = ByteArray(16)
                random.nextBytes(salt)
                val derived = pbkdf2(next, salt, iterations)
                val auk = try {
                    SecretKeyCodec.combine(derived, secretKey)
                } catch (t: Throwable) {
                    derived.fill(0)
                    throw t
                }
                derived.wipe()
                val wrapped = try {
                    Envelopes.seal(auk, vk, Envelopes.join("dkp1", "vk", "auk"))
                } finally {
                    auk.wipe()
                }
                val encodedSalt = Envelopes.encodeBase64(salt)
                // Uses this instance's iteration count, not the header's, so a rewrap picks up the
                // current setting.
                val kdfIterations = iterations
                val vaultKeyId = fingerprint(vk)
                SyncKeyring(
                    salt = encodedSalt,
                    kdfIterations = kdfIterations,
                    wrappedVaultKey = wrapped,
                    vaultKeyId = vaultKeyId,
                )
            }
        } finally {
            if (lockPending) {
                finishTransaction()
            }
        }
    }

    /** Opens the server's wrapped vault key; returns the salt, the parsed secret key and the vault key. */
    @Throws(UnlockException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class, SyncException::class)
    fun deriveFromServer(passphrase: CharArray, secretKeyText: String, keyring: SyncKeyring): Triple<ByteArray, ByteArray, ByteArray> {
        val wrapped = keyring.wrappedVaultKey
        val vaultKeyId = keyring.vaultKeyId
        // Prefix and KDF are checked before the costly PBKDF2 run.
        if (!wrapped.startsWith("dkp1.")) {
            throw SyncException("server wrapped vault key is not a dkp1 envelope", 0)
        }
        if (keyring.kdf != "pbkdf2-sha256") {
            throw SyncException("unsupported server KDF", 0)
        }
        validateKdfParams(keyring)
        val salt = try {
            Envelopes.decodeBase64(keyring.salt)
        } catch (e: Exception) {
            throw SyncException("server salt is not valid base64", e)
        }
        val parsedSecretKey = try {
            SecretKeyCodec.parse(secretKeyText)
        } catch (e: Exception) {
            throw UnlockException("wrong secret key", e)
        }
        val kdfIterations = keyring.kdfIterations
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
                val auk = SecretKeyCodec.combine(encoded, parsedSecretKey)
                try {
                    Envelopes.open(auk, keyring.wrappedVaultKey, Envelopes.join("dkp1", "vk", "auk"))
                } finally {
                    auk.wipe()
                }
            } catch (e: EnvelopeException) {
                parsedSecretKey.wipe()
                throw UnlockException("wrong passphrase or secret key", e)
            }
        } catch (t: Throwable) {
            encoded.fill(0)
            throw t
        }
        encoded.wipe()
        // The check is skipped when the server gives no vaultKeyId.
        if (vaultKeyId != null && fingerprint(vk) != vaultKeyId) {
            vk.wipe()
            parsedSecretKey.wipe()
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
                    ?: throw MissingSecretKeyException("this phone does not hold the vault's Secret Key")
            } else {
                null
            }
        }
        // Same 10-character minimum as changePassphrase.
        require(next.size >= 10) { "passphrase must be at least 10 characters" }
        val salt = ByteArray(16)
        random.nextBytes(salt)
        val derived = pbkdf2(next, salt, iterations)
        val auk = try {
            SecretKeyCodec.combine(derived, secret)
        } catch (t: Throwable) {
            derived.fill(0)
            secret?.wipe()
            throw t
        }
        derived.wipe()
        secret?.wipe()
        val wrapped = try {
            Envelopes.seal(auk, vk, Envelopes.join("dkp1", "vk", "auk"))
        } finally {
            auk.wipe()
        }
        val encodedSalt = Envelopes.encodeBase64(salt)
        val vaultKeyId = fingerprint(vk)
        val kdfIterations = iterations
        return SyncKeyring(
            salt = encodedSalt,
            kdfIterations = kdfIterations,
            wrappedVaultKey = wrapped,
            vaultKeyId = vaultKeyId,
        )
    }

    suspend fun decryptItemTimes(items: Collection<SyncCipherItem>): LinkedHashMap<String, Long> {
        try {
            return mutex.withLock {
                if (lockPending) {
                    lockNow()
                }
                val vk = getKey()
                val times = LinkedHashMap<String, Long>()
                for (item in items) {
                    // Blank ids and non-dkp1 values are skipped without an open attempt.
                    if (!item.id.isBlank() && item.encryptedTime.startsWith("dkp1.")) {
                        try {
                            val id = item.id
                            // The item id is bound into the envelope, so a time copied onto
                            // another item fails to open. A repeated id keeps the last value that
                            // opens.
                            times[id] = longFromBytes(Envelopes.open(vk, item.encryptedTime, Envelopes.join("dkp1", "item", id)))
                        } catch (e: EnvelopeException) {
                            // Items whose time does not open are left out.
                        }
                    }
                }
                times
            }
        } finally {
            if (lockPending) {
                finishTransaction()
            }
        }
    }

    companion object {
        /** One monitor per canonical store path, shared by every instance in this process. */
        @JvmField
        val pathLocks = ConcurrentHashMap<String, Any>()
    }
}
