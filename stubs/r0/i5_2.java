package r0;

/** TopAppBarColors (R8 name): container, scrolledContainer, navigationIcon, title, action colours. */
public final class i5_2 {
    public final long a, b, c, d, e;

    public i5_2(long a, long b, long c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
