// androidx.collection.LruCache.
package util;

import androidx.collection.LruCache;

public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
