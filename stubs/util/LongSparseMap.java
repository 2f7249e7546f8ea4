// androidx.collection.LongSparseArray (R8 left a null marker argument on its constructor).
package util;

import androidx.collection.LongSparseArray;

public class LongSparseMap<E> extends LongSparseArray<E> {
    public LongSparseMap(Object marker) {
        super();
    }
}
