package r0;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import java.util.WeakHashMap;
import o2.TextLook;

/**
 * Typography (R8 name): the real typography (real) with its 15 styles as fields a..o (a displayLarge ... h titleMedium,
 * i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall). The constructor is
 * R8-trimmed: the styles whose bit is set in the mask are left out and keep their defaults. of() wraps each real
 * typography once, as the last name of the chain.
 */
public class k5_2 {
    private static final WeakHashMap<Typography, material.ColorScheme> all = new WeakHashMap<>();
    public final Typography real;
    public final TextLook a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public k5_2(o2.j0_2 s0, o2.j0_2 s1, o2.j0_2 s2, o2.j0_2 s3, o2.j0_2 s4, o2.j0_2 s5, o2.j0_2 s6, o2.j0_2 s7, o2.j0_2 s8, o2.j0_2 s9, o2.j0_2 s10, o2.j0_2 s11, o2.j0_2 s12, o2.j0_2 s13, int mask) {
        this(build(new o2.j0_2[] {s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13}, mask));
    }

    public k5_2(Typography real) {
        this.real = real;
        TextStyle[] t = UiM3.styles(real);
        a = o2.j0_2.of(t[0]);
        b = o2.j0_2.of(t[1]);
        c = o2.j0_2.of(t[2]);
        d = o2.j0_2.of(t[3]);
        e = o2.j0_2.of(t[4]);
        f = o2.j0_2.of(t[5]);
        g = o2.j0_2.of(t[6]);
        h = o2.j0_2.of(t[7]);
        i = o2.j0_2.of(t[8]);
        j = o2.j0_2.of(t[9]);
        k = o2.j0_2.of(t[10]);
        l = o2.j0_2.of(t[11]);
        m = o2.j0_2.of(t[12]);
        n = o2.j0_2.of(t[13]);
        o = o2.j0_2.of(t[14]);
    }

    private static Typography build(o2.j0_2[] styles, int mask) {
        TextStyle[] t = new TextStyle[15];
        for (int i = 0, k = 0; i < 15; i++) if ((mask >> i & 1) == 0) t[i] = styles[k++].s;
        return UiM3.typography(t);
    }

    public static material.ColorScheme of(Typography t) {
        synchronized (all) {
            material.ColorScheme w = all.get(t);
            if (w == null) all.put(t, w = new material.ColorScheme(t));
            return w;
        }
    }
}
