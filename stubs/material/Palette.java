package material;

import androidx.compose.material3.ColorScheme;

/**
 * ColorScheme: the root of the ColorScheme names (a class chain ending in r0.i0_2) over the real scheme (real):
 * its 36 colours as fields a..J in the real field order (a primary, q onSurface, s onSurfaceVariant, w error,
 * A outline ...), the caches P (TopAppBarColors) and T (TextFieldColors) that inlined defaults keep on it, and the
 * app's names of colours (text onSurface, muted onSurfaceVariant, accent primary, dividerColor outlineVariant).
 */
public class Palette {
    public final ColorScheme real;
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J;
    public final long primary, secondary, surface, background, onSurface, onSurfaceVariant, surfaceContainerHigh, inversePrimary, onPrimary, contentColor, textColor, foreground, bodyColor, headingColor, titleColor, mutedText, muted, mutedColor, labelColor, secondaryText, accent, accentColor, accentContainerColor, dividerColor;
    public r0.i5_2 P;
    public r0.b5_2 T;

    public Palette(ColorScheme real) {
        this.real = real;
        long[] cs = r0.UiM3.colors(real);
        a = cs[0];
        b = cs[1];
        c = cs[2];
        d = cs[3];
        e = cs[4];
        f = cs[5];
        g = cs[6];
        h = cs[7];
        i = cs[8];
        j = cs[9];
        k = cs[10];
        l = cs[11];
        m = cs[12];
        n = cs[13];
        o = cs[14];
        p = cs[15];
        q = cs[16];
        r = cs[17];
        s = cs[18];
        t = cs[19];
        u = cs[20];
        v = cs[21];
        w = cs[22];
        x = cs[23];
        y = cs[24];
        z = cs[25];
        A = cs[26];
        B = cs[27];
        C = cs[28];
        D = cs[29];
        E = cs[30];
        F = cs[31];
        G = cs[32];
        H = cs[33];
        I = cs[34];
        J = cs[35];
        primary = a;
        secondary = f;
        surface = p;
        background = n;
        onSurface = q;
        onSurfaceVariant = s;
        surfaceContainerHigh = G;
        inversePrimary = e;
        onPrimary = b;
        contentColor = q;
        textColor = q;
        foreground = q;
        bodyColor = q;
        headingColor = q;
        titleColor = q;
        mutedText = s;
        muted = s;
        mutedColor = s;
        labelColor = s;
        secondaryText = s;
        accent = a;
        accentColor = a;
        accentContainerColor = c;
        dividerColor = B;
    }
}
