// androidx.collection.MutableIntList (final): a forwarder whose public content/size are the list's
// own content/_size, written back before and read after every call.
package util;

import androidx.collection.MutableIntList;

public class IntList {
    private final MutableIntList list;
    public int[] content;
    public int size;

    public IntList(int capacity) {
        list = new MutableIntList(capacity);
        content = list.content;
    }

    public final boolean add(int element) {
        list.content = content;
        list._size = size;
        list.add(element);
        content = list.content;
        size = list._size;
        return true;
    }

    public final void ensureCapacity(int capacity) {
        list.content = content;
        list._size = size;
        list.ensureCapacity(capacity);
        content = list.content;
    }
}
