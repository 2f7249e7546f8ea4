package n1;

/** Matrix (R8 name; a value class over float[]): a = values. */
public final class e0_2 {
    public final float[] a;

    public e0_2(float[] a) {
        this.a = a;
    }
}
