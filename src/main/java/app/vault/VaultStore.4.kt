package app.vault

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.SecureRandom
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

class VaultStore(
    private val storage: CredentialProvider,
    private val random: SecureRandom,
    private val version: Int = 1,
    private val client: KeyWrapper = NoOpKeyWrapper,
    private val label: String? = null,
    private val entries: LinkedHashMap<String, LoginEntry> = LinkedHashMap(),
    private val pages: LinkedHashMap<String, StoredEntry> = LinkedHashMap(),
    private var key: ByteArray? = null,
    private var secretKey: ByteArray? = null,
    @Volatile private var session: VaultSession? = null,
    private var attempts: Int = 0,
    private var lockedUntilMs: Long = 0,
    private val cache: HashMap<String, EncryptedPayload> = HashMap()
) {
    private val dispatcher = Mutex()
    @Volatile private var inTransaction = false

    suspend fun collectItems(items: ArrayList<LoginEntry>, seen: LinkedHashSet<String>): ArrayList<LoginEntry> {
        try {
            return dispatcher.withLock {
                if (inTransaction) lock()
                val vaultKey = unwrapKey()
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
            if (inTransaction) finishTransaction()
        }
    }

    suspend fun loadAllPages(): List<PasskeyEntry> {
        try {
            return dispatcher.withLock {
                if (inTransaction) lock()
                val vaultKey = unwrapKey()
                // Pages for which decryptLogin returns null are left out of the result.
                pages.values.mapNotNull { diskItem -> decryptLogin(vaultKey, diskItem) }
            }
        } finally {
            if (inTransaction) finishTransaction()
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
        existing: StoreContents?
    ) {
        val wrappedVk: String
        if (secretKey != null) {
            val kWrap = SecretKeyCodec.deriveKeyMaterial(secretKey, existingAuk)
            try {
                wrappedVk = kWrap.seal(vk, associatedData("dkp1", "vk", "auk"))
            } finally {
                // The derived wrapping key is wiped in finally, even when sealing throws.
                wipe(kWrap)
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
            val cachedPayload = itemCache[entryId]?.takeIf {
                // Items are compared with rev, pushedRev and syncedAtMs zeroed, so a change to
                // sync metadata alone still reuses the cached ciphertext and skips re-encryption.
                it.device == item.copy(pushedRev = 0, rev = 0, syncedAtMs = 0L)
            }
            val itemPayload = cachedPayload?.payload
                ?: vk.seal(encodeLoginItem(item), associatedData("dkp1", "item", entryId))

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

        for (page in pages.values) {
            val obj = JSONObject()
            val pageId = page.id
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
            .put("salt_b64", encodeBase64(salt))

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
        if (existingAuk != null || (existing != null && existing.hasSecretKey)) {
            rootObj.put("secret_key", JSONObject().put("present", true).put("version", 1))
        }

        val jsonStr = rootObj.toString()
        writeAtomically(jsonStr)
    }

    suspend fun getItem(id: String): LoginEntry? {
        try {
            return dispatcher.withLock {
                if (inTransaction) lock()
                val vaultKey = unwrapKey()
                withFileLock {
                    entries[id]
                }
            }
        } finally {
            if (inTransaction) finishTransaction()
        }
    }

    suspend fun getRecord(id: String): CipherEntry? {
        try {
            return dispatcher.withLock {
                if (inTransaction) lock()
                val vaultKey = unwrapKey()
                withFileLock {
                    val item = pages[id]
                    decryptRecord(vaultKey, item)
                }
            }
        } finally {
            if (inTransaction) finishTransaction()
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
            writeFileSynced(tempFile, encodeBase64(unwrapped).toByteArray(Charsets.UTF_8))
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
            return dispatcher.withLock {
                if (inTransaction) lock()
                val vaultKey = unwrapKey()
                withFileLock {
                    pages[id]?.let { decryptLogin(vaultKey, it) }
                }
            }
        } finally {
            if (inTransaction) finishTransaction()
        }
    }

    fun saveStore(vk: ByteArray) {
        val header = readHeader() ?: error("missing store")
        // Passing a null secretKey makes saveVault keep the header's existing wrapped vault key.
        saveVault(vk, header.salt, header.iterations, null, this.secretKey, header)
    }

    companion object {
        @JvmField
        val cardTypes: Set<ItemType> = setOf(ItemType.Card, ItemType.Other)

        @JvmField
        val registry = ConcurrentHashMap<Any, Any>()
    }
}
