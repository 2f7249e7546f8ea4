// androidx.collection.IntObjectMapKt.emptyIntObjectMap().
package util;

public final class IntMaps {
    /**
     * Mutable and shared, so put on it changes it for every user, unlike the read-only
     * emptyIntObjectMap().
     */
    public static final IntMap EMPTY = new IntMap(0);
}
