// Compose text's internal LruCache (fields lock, entries, keys = access order, count), smallest stand-in.
package caching;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class SystemUi {
    public final Object lock = new Object();
    public final HashMap<Object, Object> entries = new HashMap<>();
    public final LinkedHashSet<Object> keys = new LinkedHashSet<>();
    public int count;
    private final int maxSize;

    /**
     * No check here rejects a maxSize of zero or less, which the library cache refuses; with zero,
     * each put evicts everything, including the entry just added.
     */
    public SystemUi(int maxSize) {
        this.maxSize = maxSize;
    }

    public final int size() {
        synchronized (lock) {
            return count;
        }
    }

    public final Object get(Object key) {
        synchronized (lock) {
            Object value = entries.get(key);
            if (value != null) {
                keys.remove(key);
                keys.add(key);
            }
            return value;
        }
    }

    public final Object put(Object key, Object value) {
        synchronized (lock) {
            Object old = entries.put(key, value);
            keys.remove(key);
            keys.add(key);
            count = entries.size();
            while (count > maxSize) {
                Object eldest = keys.iterator().next();
                keys.remove(eldest);
                entries.remove(eldest);
                count--;
            }
            return old;
        }
    }
}
