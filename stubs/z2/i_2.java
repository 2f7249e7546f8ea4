package z2;

/** TextAlign (R8 name; a value class): the boxed value (3 = Center). */
public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
