// R8 outline of a data-class hashCode step: (h + v) * m
package app.common;

public final class HashParts {
    public static int mixInt(int v, int h, int m) {
        return (h + v) * m;
    }
}
