// androidx.collection.SparseArrayCompat (R8 left an unused int on its constructor).
package util;

import androidx.collection.SparseArrayCompat;

public class ColorStateCache<E> extends SparseArrayCompat<E> {
    public ColorStateCache(int unused) {
        super();
    }
}
