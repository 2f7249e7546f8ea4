package app.vault

import app.recovery.WidgetVaultClient
import app.recovery.buildAad
import app.recovery.compute
import app.recovery.decodeBase64
import app.recovery.seal
import app.recovery.wrap
import app.sync.SyncCipherItem
import app.sync.SyncKeyring
import app.text.passkeyToBytes
import app.text.vaultItemToBytes
import app.vault.util.VaultUtils
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// This file holds one part of the VaultRepository class: the code that seals and
// stores vault records, merges them, and keeps the on-disk backups. The members below are
// declared in other parts of the class and are used here:
//   fun decryptLong(bytes: ByteArray, item: DiskItem): Long
//   fun writeFileSynced(file: File, bytes: ByteArray)
//   fun release()
//   fun lock2()
//   fun withFileLock(action: Action0): Any?
//   fun parseStore(bytes: ByteArray): DiskStore
//   fun readHeader(): DiskStore?
//   fun getKey(): ByteArray
/**
 * Local vault repository. Item metadata is kept in memory; each item payload is
 * sealed under the unlocked vault key and bound to its item id.
 */
class VaultRepository(val client: WidgetVaultClient, val mode: Int) {

    val mutex = Mutex()
    val random = SecureRandom()
    val entries = LinkedHashMap<String, LoginEntry>()
    val records = LinkedHashMap<String, DiskItem>()
    val cache = HashMap<String, Any>()
    var cacheLabel: String? = null
    var key: ByteArray? = null
    @Volatile var session: Pair<Long, ByteArray>? = null
    var secretKey: ByteArray? = null
    var attempts = 0
    @Volatile var inTransaction = false

    /**
     * A vault key alone is not enough: the vault counts as locked while a transaction is in
     * progress.
     */
    val isUnlocked: Boolean
        get() = key != null && !inTransaction

    suspend fun encryptSyncState(plain: ByteArray): String {
        try {
            mutex.withLock {
                if (inTransaction) lock2()
                // The associated data names the sync state, not an item id, so this blob is sealed
                // under a different context from the item payloads.
                return getKey().seal(plain, buildAad("dkp1", "syncstate", "v1"))
            }
        } finally {
            // This runs in finally, so release happens even when getKey or seal throws.
            if (inTransaction) release()
        }
    }

    /** Bumps a passkey entry's revision and stores its sealed payload under the entry id. */
    fun bumpLegacyRecord(b: ByteArray, p: PasskeyEntry, old: DiskItem?, keepTimes: Boolean): PasskeyEntry {
        val rev = (old?.rev ?: 0) + 1
        // Capped at the largest integer a double holds exactly.
        val mono = ((if (old != null) decryptLong(b, old) else 0L) + 1L).coerceAtMost(9007199254740991L)
        // The new entry keeps the stored pushedRev as refId, or 0 when nothing is stored yet.
        val version = old?.pushedRev ?: 0
        val np = p.copy(
            revocationDate = mono,
            refId = version,
            creationDate = if (keepTimes) p.creationDate else System.currentTimeMillis(),
            rev = rev
        )
        // The copy keeps the id, so the map key and the id in the associated data are the same.
        records[np.id] = DiskItem(np.id, np.rev, b.seal(passkeyToBytes(np), buildAad("dkp1", "item", p.id)), np.refId, "passkey")
        return np
    }

    /** Bumps a vault item's revision and stores its sealed payload under the item id. */
    fun bumpRecord(b: ByteArray, i: VaultItem, old: DiskItem?, keepTimes: Boolean): VaultItem {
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
        val ni = i.copy(updatedMs = if (keepTimes) i.updatedMs else now, createdMs = createdMs ?: now, revision = rev, version = mono, position = gen)
        records[ni.id] = DiskItem(ni.id, ni.revision, b.seal(vaultItemToBytes(ni), buildAad("dkp1", "item", i.id)), ni.position, i.kind.storageName)
        return ni
    }

    fun getCacheFor(b: ByteArray): HashMap<String, Any> {
        val label = b.compute()
        // A different key label empties the cache, so values cached under one key are never
        // returned under another.
        if (label != cacheLabel) { cache.clear(); cacheLabel = label }
        return cache
    }

    fun filterEntries(ids: Set<String>): Map<String, SyncCipherItem> {
        // An empty id set returns without reading the header.
        if (ids.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, SyncCipherItem>()
        val ss = readHeader()
        if (ss != null) {
            for (d in ss.items) {
                // Only payloads with the "dkp1." prefix are returned; others are skipped.
                if (d.itemId in ids && d.payload.startsWith("dkp1.")) {
                    out[d.itemId] = SyncCipherItem(d.itemId, d.rev, d.payload, d.entryKind)
                }
            }
        }
        return out
    }

    suspend fun putItem(item: String?, bytes: ExactTextMatcher?) {
        try {
            mutex.withLock {
                if (inTransaction) lock2()
                withFileLock(app.vault.CredentialTask(repo = this, bytes = bytes, item = item, type = 2))
            }
        } finally {
            if (inTransaction) release()
        }
    }

    suspend fun readEntries(b: List<*>, now: Long): ImportResult {
        // This check runs before the mutex is taken, so a locked vault or a running transaction
        // fails at once.
        if (!isUnlocked) throw IllegalStateException("vault is locked")
        try {
            mutex.withLock {
                if (inTransaction) lock2()
                val bytes = getKey()
                return withFileLock(app.vault.ImportTransaction(repo = this, bytes = bytes,
                    entries = b, forceImport = now)) as ImportResult
            }
        } finally {
            if (inTransaction) release()
        }
    }

    fun restoreSnapshot(pair: MapPair) {
        // Both maps are replaced outright, not merged.
        entries.clear(); entries.putAll(pair.first)
        records.clear(); records.putAll(pair.second)
    }

    suspend fun storeKeyset(s: SyncKeyring?) {
        try {
            mutex.withLock {
                if (inTransaction) lock2()
                withFileLock(app.vault.DispatchTask(repo = this, item = s, index = 0))
            }
        } finally {
            if (inTransaction) release()
        }
    }

    fun containsKey(id: String): Boolean {
        if (id.isBlank()) return false
        return try {
            // A decode or unwrap failure counts as not contained.
            client.canUnwrap(id.decodeBase64())
        } catch (e: Exception) {
            false
        }
    }

    suspend fun setFlag(item: String?, index: Boolean) {
        try {
            mutex.withLock {
                if (inTransaction) lock2()
                withFileLock(app.vault.VaultUpdateTask(repo = this, index = index, item = item))
            }
        } finally {
            if (inTransaction) release()
        }
    }

    /** Merges an incoming entry into the stored one; without a merge result the incoming entry is kept as is. */
    fun mergeItem(e: LoginEntry, l: LoginEntry, remote: Int, changed: MutableSet<String>) {
        val m = VaultUtils.appendMissingFiles(l, e)
        // With no merge result, the id is not added to changed.
        if (m == null) { entries[e.id] = l.copy(pushedRev = remote); return }
        // Example: sequences 7 and 9 give 10.
        entries[e.id] = m.copy(pushedRev = e.pushedRev, lastModifiedMs = e.lastModifiedMs, sequence = (maxOf(e.sequence, l.sequence) + 1).coerceAtMost(9007199254740991L))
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
                if (inTransaction) lock2()
                return wrap(b, getKey(), random)
            }
        } finally {
            if (inTransaction) release()
        }
    }

    companion object {
        @JvmField val registry = ConcurrentHashMap<Any, Any>()
    }
}
