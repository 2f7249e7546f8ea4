package m1;

/** Offset (R8 name; statics on the packed value): d = x, e = y. */
public final class c_2 {
    public static float d(long offset) {
        return g1.UiBridge.offset(offset, 0);
    }

    public static float e(long offset) {
        return g1.UiBridge.offset(offset, 1);
    }
}
