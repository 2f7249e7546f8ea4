// kotlin.collections.MapsKt.mapCapacity
package collections;

public class MapSizes {
    public static int capacityFor(int size) { return kotlin.collections.MapsKt.mapCapacity(size); }
}
