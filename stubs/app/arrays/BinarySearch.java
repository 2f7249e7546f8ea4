// androidx.collection.internal.ContainerHelpers.binarySearch(long[], size, key).
package app.arrays;

import java.util.Arrays;

public final class BinarySearch {
    public static int search(long[] array, int size, long key) {
        return Arrays.binarySearch(array, 0, size, key);
    }
}
