// R8 outline of a data-class hashCode step: (h + v) * m
package hashing;

public final class HashCodes {
    public static int combine(int v, int h, int m) {
        return (h + v) * m;
    }
}
