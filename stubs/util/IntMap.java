// androidx.collection.MutableIntObjectMap (final): a forwarder whose public fields mirror the map's
// own public fields after every change.
package util;

import androidx.collection.MutableIntObjectMap;

public class IntMap {
    private final MutableIntObjectMap<Object> map;
    /**
     * Refreshed only by the constructor and put; assigning these fields leaves the map itself
     * unchanged.
     */
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int size;

    public IntMap() {
        this(6);
    }

    public IntMap(int capacity) {
        map = new MutableIntObjectMap<>(capacity);
        sync();
    }

    private void sync() {
        metadata = map.metadata;
        keys = map.keys;
        values = map.values;
        size = map._size;
    }

    public final boolean containsKey(int key) {
        return map.containsKey(key);
    }

    public final Object put(int key, Object value) {
        Object old = map.put(key, value);
        sync();
        return old;
    }
}
