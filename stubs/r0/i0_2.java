package r0;

import java.util.WeakHashMap;

/** ColorScheme (R8 name): the last name of material.Palette (the constructor takes the 36 colours); of() wraps each real scheme once. */
public class i0_2 extends r0.ColorScheme {
    private static final WeakHashMap<androidx.compose.material3.ColorScheme, i0_2> all = new WeakHashMap<>();

    public i0_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J) {
        this(UiM3.colorScheme(new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J}));
    }

    public i0_2(androidx.compose.material3.ColorScheme real) {
        super(real);
    }

    public static i0_2 of(androidx.compose.material3.ColorScheme s) {
        synchronized (all) {
            i0_2 w = all.get(s);
            if (w == null) all.put(s, w = new i0_2(s));
            return w;
        }
    }
}
