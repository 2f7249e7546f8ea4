package material;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import o2.TextLook;

/**
 * Typography: the root of the Typography names (a class chain ending in r0.k5_2) over the real typography (real):
 * its 15 styles as fields a..o (a displayLarge ... g titleLarge, h titleMedium, i titleSmall, j bodyLarge,
 * k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall) and the app's names of styles.
 */
public class TextStyles {
    public final Typography real;
    public final TextLook a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    public final TextLook bodyStyle, body, title, bodyMedium, bodySmall, labelStyle, textStyle, bodyText, captionText, titleText, fontFamily, onSurface, bodyFont, labelFont, titleFont, noteStyle, captionStyle, primaryStyle, secondaryStyle, fieldStyle, inputStyle, headingStyle, titleStyle;

    public TextStyles(Typography real) {
        this.real = real;
        TextStyle[] t = r0.UiM3.styles(real);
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
        bodyStyle = k;
        body = k;
        title = h;
        bodyMedium = k;
        bodySmall = l;
        labelStyle = n;
        textStyle = k;
        bodyText = k;
        captionText = l;
        titleText = h;
        fontFamily = k;
        onSurface = k;
        bodyFont = k;
        labelFont = n;
        titleFont = h;
        noteStyle = l;
        captionStyle = l;
        primaryStyle = k;
        secondaryStyle = l;
        fieldStyle = j;
        inputStyle = j;
        headingStyle = g;
        titleStyle = h;
    }
}
