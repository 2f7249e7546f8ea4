package material;

/** SwitchColors (new with the 16 colours in the real constructor order) over the real (final) colours. */
public final class SwitchColors {
    public final androidx.compose.material3.SwitchColors real;

    public SwitchColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p) {
        real = r0.UiM3.switchColors(new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p});
    }
}
