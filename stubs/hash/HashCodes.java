// R8 outlines of data-class hashCode steps: (h + hash(v)) * m
package hash;

public final class HashCodes {
    public static int mixBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int mixLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int mixString(int h, int m, Object v) {
        return (h + v.hashCode()) * m;
    }

    public static int mixList(Object v, int h, int m) {
        return (h + v.hashCode()) * m;
    }
}
