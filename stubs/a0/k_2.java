// R8 outline of a data-class hashCode step: (h + v) * m
package a0;

public final class k_2 {
    public static int a(int v, int h, int m) {
        return (h + v) * m;
    }
}
