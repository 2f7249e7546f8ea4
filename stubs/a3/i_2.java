package a3;

/** IntRect (R8 name): fields a..d = left, top, right, bottom. */
public final class i_2 {
    public final int a, b, c, d;

    public i_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
