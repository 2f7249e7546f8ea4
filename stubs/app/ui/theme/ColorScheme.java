package app.ui.theme;

/** Typography: a name of material.TextStyles. */
public class ColorScheme extends app.theme.ColorScheme {
    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
    }
}
