package r0;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import java.util.WeakHashMap;

/**
 * Typography (R8 name): the last name of material.TextStyles. The constructor is R8-trimmed: the styles whose bit
 * is set in the mask are left out and keep their defaults. of() wraps each real typography once.
 */
public class k5_2 extends TypeStyles {
    private static final WeakHashMap<Typography, k5_2> all = new WeakHashMap<>();

    public k5_2(o2.j0_2 s0, o2.j0_2 s1, o2.j0_2 s2, o2.j0_2 s3, o2.j0_2 s4, o2.j0_2 s5, o2.j0_2 s6, o2.j0_2 s7, o2.j0_2 s8, o2.j0_2 s9, o2.j0_2 s10, o2.j0_2 s11, o2.j0_2 s12, o2.j0_2 s13, int mask) {
        this(build(new o2.j0_2[] {s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13}, mask));
    }

    public k5_2(Typography real) {
        super(real);
    }

    private static Typography build(o2.j0_2[] styles, int mask) {
        TextStyle[] t = new TextStyle[15];
        for (int i = 0, k = 0; i < 15; i++) if ((mask >> i & 1) == 0) t[i] = styles[k++].s;
        return UiM3.typography(t);
    }

    public static k5_2 of(Typography t) {
        synchronized (all) {
            k5_2 w = all.get(t);
            if (w == null) all.put(t, w = new k5_2(t));
            return w;
        }
    }
}
