package m1;

/** Size (R8 name; statics on the packed value): d = width, b = height, c = minDimension; app.geometry.Sizes extends it. */
public class f_2 {
    public static float d(long size) {
        return g1.UiBridge.size(size, 0);
    }

    public static float b(long size) {
        return g1.UiBridge.size(size, 1);
    }

    public static float c(long size) {
        return g1.UiBridge.size(size, 2);
    }
}
