// androidx.emoji2.text.MetadataRepo.Node (package-private there): the code point trie of the MetadataRepo copy in
// ContactsClient; add(locator, start, end) = put: one level per code point start..end, the locator at the last.
package app.emoji;

import android.util.SparseArray;

public final class MetadataIndex {
    private final SparseArray<MetadataIndex> children;
    private MetadataLocator data;

    public MetadataIndex(int size) {
        children = new SparseArray<>(size);
    }

    public void add(MetadataLocator locator, int start, int end) {
        int codepoint = locator.codepointAt(start);
        MetadataIndex child = children.get(codepoint);
        if (child == null) {
            child = new MetadataIndex(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.add(locator, start + 1, end);
        } else {
            child.data = locator;
        }
    }
}
