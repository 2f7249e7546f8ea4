package app.ui.theme;

/** Typography: a name of r0.k5_2. */
public class ColorScheme extends app.theme.ColorScheme {
    public final o2.TextLook fontFamily, onSurface;

    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
        fontFamily = k;
        onSurface = k;
    }
}
