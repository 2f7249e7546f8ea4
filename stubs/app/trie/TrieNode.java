// kotlinx.collections.immutable TrieNode (R8 name; as immutablemap.TrieNode in libs.md): LongSet(TrieNode, int)
// only keeps it, no member is called.
package app.trie;

public class TrieNode {
}
