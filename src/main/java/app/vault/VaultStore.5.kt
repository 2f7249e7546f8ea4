package app.vault

import app.recovery.compute
import app.sync.SyncBundle
import app.sync.SyncKeyring
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VaultStore {
    private val dispatcher = Mutex()

    /**
     * Keyed by the name getByName looks up; insertion order is kept for iteration.
     */
    private val entries = LinkedHashMap<String, CipherEntry>()

    private val indexEntries = LinkedHashMap<String, ItemIndexEntry>()

    var initialized: ByteArray? = null

    /**
     * Volatile because isInitialized() and the finally in opLocked read this outside the store's
     * lock.
     */
    @Volatile
    var locked = false

    private var lastProviderId = 0L

    /**
     * Runs [block] under the store's lock. While [locked] is set, the outer lock is taken
     * before the block and released after the store's lock is let go, also on failure.
     */
    private suspend inline fun <T> opLocked(block: () -> T): T =
        try {
            dispatcher.withLock {
                if (locked) lockOuter()
                block()
            }
        } finally {
            if (locked) unlockOuter()
        }

    suspend fun reencryptEntries(
        storedItems: ArrayList<Passkey>,
        entriesMap: LinkedHashMap<String, CipherEntry>,
    ): ContestResult = opLocked {
        val key = getKey()
        val updatedIds = mutableSetOf<String>()
        val pendingKeys = mutableListOf<String>()
        withFileLock {
            replaceStoredItems(key, storedItems, updatedIds, entriesMap, pendingKeys)
        } as ContestResult
    }

    /** Reads the sync state. */
    suspend fun getPrimary(): SyncBundle = opLocked {
        getKey()
        withFileLock { selectItem() } as SyncBundle
    }

    /** Loads one stored entry. */
    suspend fun loadEntry(key: String): CipherEntry = opLocked {
        val guardedKey = getKey()
        withFileLock { readEntry(guardedKey, key) } as CipherEntry
    }

    /**
     * Returns the usable keys: entries of the usable kinds that decrypt and have nothing pending.
     */
    suspend fun listUsableKeys(): List<TypedItem> = opLocked {
        val guardedKey = getKey()
        val usableTypes = USABLE_KINDS
            .mapTo(mutableListOf()) { it.kind }
        indexEntries.values
            .filter { it.kind in usableTypes }
            .mapNotNull { decryptTypedItem(guardedKey, it) }
            .filter { !it.hasPending }
    }

    /** Find key entry. */
    suspend fun findKey(query: String): TypedItem? = opLocked {
        val guardedKey = getKey()
        withFileLock { readTypedItem(guardedKey, query) } as TypedItem?
    }

    /**
     * Stores a new wrap after checking that it belongs to this key, then returns the active entries.
     */
    suspend fun rewrapWith(
        oldWrapKey: ByteArray?,
        clientKey: SyncKeyring,
        walletCipher: ByteArray?,
    ): List<CipherEntry> = opLocked {
        // A mismatch throws IllegalStateException before anything is stored, so a wrap for another
        // key leaves the store unchanged.
        check(clientKey.dekId == compute(oldWrapKey)) { "the new wrap is not this key's" }
        // activeEntries() runs after this store, still under the store's lock.
        withFileLock { storeWrap(oldWrapKey, walletCipher, clientKey) }
        activeEntries()
    }

    suspend fun getKeyInfo(query: String): PasskeyEntry = opLocked {
        val guardedKey = getKey()
        withFileLock { readKeyInfo(guardedKey, query) } as PasskeyEntry
    }

    suspend fun getByName(query: String): CipherEntry = opLocked {
        getKey()
        // Throws NoSuchElementException with the query as its message when the name is absent.
        entries[query]
            ?: throw NoSuchElementException(query)
    }

    /**
     * While locked, this reports false even when initialized is set.
     */
    fun isInitialized(): Boolean = initialized != null && !locked

    companion object {
        /**
         * JvmField makes this a plain static field for Java callers, with no getter.
         */
        @JvmField
        val USABLE_KINDS: Set<ItemKind> = setOf(ItemKind.Card, ItemKind.n)
    }
}
