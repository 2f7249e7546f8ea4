package r0;

import androidx.compose.material3.ColorScheme;
import java.util.WeakHashMap;

/**
 * ColorScheme (R8 name): the real scheme (real) with its 36 colours as fields a..J over the real scheme in the real field order
 * (a primary, q onSurface, s onSurfaceVariant, w error, A outline ...), and the caches P (TopAppBarColors) and
 * T (TextFieldColors) that inlined defaults keep on it. of() wraps each real scheme once, as the last name of the chain.
 */
public class i0_2 {
    private static final WeakHashMap<ColorScheme, app.ui.theme.SnackbarState> all = new WeakHashMap<>();
    public final ColorScheme real;
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J;
    public i5_2 P;
    public b5_2 T;

    public i0_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J) {
        this(UiM3.colorScheme(new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J}));
    }

    public i0_2(ColorScheme s) {
        this.real = s;
        this.a = UiM3.color(s, 0);
        this.b = UiM3.color(s, 1);
        this.c = UiM3.color(s, 2);
        this.d = UiM3.color(s, 3);
        this.e = UiM3.color(s, 4);
        this.f = UiM3.color(s, 5);
        this.g = UiM3.color(s, 6);
        this.h = UiM3.color(s, 7);
        this.i = UiM3.color(s, 8);
        this.j = UiM3.color(s, 9);
        this.k = UiM3.color(s, 10);
        this.l = UiM3.color(s, 11);
        this.m = UiM3.color(s, 12);
        this.n = UiM3.color(s, 13);
        this.o = UiM3.color(s, 14);
        this.p = UiM3.color(s, 15);
        this.q = UiM3.color(s, 16);
        this.r = UiM3.color(s, 17);
        this.s = UiM3.color(s, 18);
        this.t = UiM3.color(s, 19);
        this.u = UiM3.color(s, 20);
        this.v = UiM3.color(s, 21);
        this.w = UiM3.color(s, 22);
        this.x = UiM3.color(s, 23);
        this.y = UiM3.color(s, 24);
        this.z = UiM3.color(s, 25);
        this.A = UiM3.color(s, 26);
        this.B = UiM3.color(s, 27);
        this.C = UiM3.color(s, 28);
        this.D = UiM3.color(s, 29);
        this.E = UiM3.color(s, 30);
        this.F = UiM3.color(s, 31);
        this.G = UiM3.color(s, 32);
        this.H = UiM3.color(s, 33);
        this.I = UiM3.color(s, 34);
        this.J = UiM3.color(s, 35);
    }

    public static app.ui.theme.SnackbarState of(ColorScheme s) {
        synchronized (all) {
            app.ui.theme.SnackbarState w = all.get(s);
            if (w == null) all.put(s, w = new app.ui.theme.SnackbarState(s));
            return w;
        }
    }
}
