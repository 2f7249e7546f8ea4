package theme;

/** Typography: a name of r0.k5_2. */
public class ColorScheme extends app.ui.theme.ColorScheme {
    public final o2.TextLook bodyFont, labelFont, titleFont;

    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
        bodyFont = k;
        labelFont = n;
        titleFont = h;
    }
}
