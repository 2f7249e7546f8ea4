/*
 * Gives a mutable map over a hash trie, where each edit replaces root with whatever the trie call
 * returns. The call receives this builder, so it can reach result, ownership and setSize. Size and
 * the views read the current root and mapSize. build() returns a PersistentHashMap and reuses the
 * previous one while root is still the same object.
 */
package app.collections

import immutablemap.EntrySetView
import immutablemap.PersistentHashMapBase
import immutablemap.TrieNode
import mutability.OwnershipToken
import mutability.RemovedCounter
import views.ValuesView

internal class PersistentHashMapBuilder<K, V>(
    internal var builder: PersistentHashMap<K, V>,
) : AbstractMutableMap<K, V>(), MutableMap<K, V> {

    internal var root = builder.root
    private var mapSize = builder.size
    internal var modCount = 0
    internal var ownership = OwnershipToken()

    override val size: Int get() = mapSize

    override fun containsKey(key: K): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }

    override fun get(key: K): V? {
        return root.get(key.hashCode(), 0, key)
    }

    override fun put(key: K, value: V): V? {
        // Cleared before the trie call, so the value returned is only what that call leaves in
        // result, and null when it leaves nothing.
        result = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return result
    }

    override fun remove(key: K): V? {
        result = null
        // A null root from the trie is turned into TrieNode.EMPTY, so root never becomes null.
        root = root.remove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY
        return result
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val newRoot = root.removeEntry(key.hashCode(), key, value, 0, this)
        root = newRoot ?: TrieNode.EMPTY
        // The outcome is read from a size change, so the trie call must go through setSize when it
        // drops the entry.
        return oldSize != size
    }

    override fun putAll(from: Map<out K, V>) {
        val fromBuilder: PersistentHashMapBuilder<K, V>? = from as? PersistentHashMapBuilder<K, V>
        // A builder argument is first frozen with its own build(), which may give it a new
        // ownership token. Maps of any other kind fall through to super.putAll.
        val fromMap: PersistentHashMapBase<K, V>? = fromBuilder?.build()
            ?: from as? PersistentHashMapBase<K, V>
        if (fromMap != null) {
            val intersectionCounter = RemovedCounter()
            intersectionCounter.count = 0
            val oldSize = size
            root = root.merge(fromMap.root, 0, intersectionCounter, this)
            // Keys found in both maps are counted once: with 3 entries here, 4 in fromMap and 2
            // shared keys, the size becomes 3 + 4 - 2 = 5.
            val newSize = oldSize + fromMap.size - intersectionCounter.count
            // When every key was already present, both size and modCount are left alone.
            if (oldSize != newSize) {
                setSize(newSize)
            }
            return
        }
        super.putAll(from)
    }

    override fun clear() {
        root = TrieNode.EMPTY
        setSize(0)
    }

    override val keys: MutableSet<K>
        get() = EntrySetView(1, this)

    override val values: MutableCollection<V>
        get() = ValuesView(1, this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = EntrySetView(0, this)

    // ------ internal API ------

    internal var result: V? = null

    internal fun setSize(value: Int) {
        mapSize = value
        // Every size change bumps modCount, including clear().
        modCount++
    }

    internal fun build(): PersistentHashMap<K, V> {
        // Reuse the last built map while the trie is unchanged
        val newBuilder: PersistentHashMap<K, V> =
            if (root === builder.root) {
                builder
            } else {
                // The trie changed since the last build: new owner, new map
                ownership = OwnershipToken()
                PersistentHashMap(root, size)
            }
        // Storing the result makes the next build() with no edits in between return this same map.
        builder = newBuilder
        return newBuilder
    }
}
