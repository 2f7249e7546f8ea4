package app.geometry;

/** Size statics: a name of m1.f_2. */
public class Sizes extends m1.f_2 {
    public static float width(long size) {
        return d(size);
    }

    public static float height(long size) {
        return b(size);
    }
}
