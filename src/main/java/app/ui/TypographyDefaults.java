/*
 * Builds one shared k5_2 of text styles during class initialization. Two styles derive from y_2.d
 * and y_2.e through j0_2.a, and the rest are constructed directly from size pairs and k_2 values.
 * Every style shares one w_2(true) settings object, and the int 4 comes last.
 */
package app.ui;

import o2.j0_2;
import o2.w_2;
import r0.k5_2;
import t0.y_2;
import font.k_2;
import font.p_2;

public abstract class TypographyDefaults {
    public static final k5_2 defaultTypography;

    static {
        // 0x7fff sets bits 0 through 14, so every test below is true and no local is null:
        // primaryFamily is y_2.d, secondaryFamily is y_2.e, and the rest are all y_2.a.
        int mask = 0x7fff;
        j0_2 primaryFamily = ((mask & 1) != 0) ? y_2.d : null;
        j0_2 secondaryFamily = ((mask & 2) != 0) ? y_2.e : null;
        j0_2 family4 = ((mask & 4) != 0) ? y_2.a : null;
        j0_2 family5 = ((mask & 8) != 0) ? y_2.a : null;
        j0_2 family6 = ((mask & 16) != 0) ? y_2.a : null;
        j0_2 family7 = ((mask & 32) != 0) ? y_2.a : null;
        j0_2 family8 = ((mask & 64) != 0) ? y_2.a : null;
        j0_2 family9 = ((mask & 128) != 0) ? y_2.a : null;
        j0_2 family10 = ((mask & 256) != 0) ? y_2.a : null;
        j0_2 family11 = ((mask & 512) != 0) ? y_2.a : null;
        j0_2 family12 = ((mask & 1024) != 0) ? y_2.a : null;
        j0_2 family13 = ((mask & 2048) != 0) ? y_2.a : null;
        j0_2 family14 = ((mask & 4096) != 0) ? y_2.a : null;
        j0_2 family15 = ((mask & 8192) != 0) ? y_2.a : null;
        j0_2 family16 = ((mask & 16384) != 0) ? y_2.a : null;
        w_2 settings = new w_2(true);

        // Entries with a non-zero d7.g_2.P value pass 16121689 where the others pass 16121817, and
        // those P values scale with the first size: -0.24 for 24, -0.26 for 26 and 0.66 for 11.
        defaultTypography = new k5_2(
                j0_2.a(primaryFamily, 0L, 0L, k_2.f, p_2.a, 0L, 0L, settings, null, 16252891),
                j0_2.a(secondaryFamily, 0L, 0L, k_2.f, p_2.a, 0L, 0L, settings, null, 16252891),
                new j0_2(0L, d7.g_2.Q(24), k_2.h, d7.g_2.P(-0.24), 0, d7.g_2.Q(30), settings, 16121689),
                new j0_2(0L, d7.g_2.Q(26), k_2.h, d7.g_2.P(-0.26), 0, d7.g_2.Q(32), settings, 16121689),
                new j0_2(0L, d7.g_2.Q(18), k_2.h, 0L, 0, d7.g_2.Q(24), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(18), k_2.h, 0L, 0, d7.g_2.Q(24), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(16), k_2.h, 0L, 0, d7.g_2.Q(22), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(14), k_2.h, 0L, 0, d7.g_2.Q(20), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(16), k_2.f, 0L, 0, d7.g_2.Q(24), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(15), k_2.f, 0L, 0, d7.g_2.Q(21), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(13), k_2.f, 0L, 0, d7.g_2.Q(18), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(15), k_2.g, 0L, 0, d7.g_2.Q(20), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(12), k_2.f, 0L, 0, d7.g_2.Q(16), settings, 16121817),
                new j0_2(0L, d7.g_2.Q(11), k_2.h, d7.g_2.P(0.66), 0, d7.g_2.Q(14), settings, 16121689),
                4
        );
    }
}
