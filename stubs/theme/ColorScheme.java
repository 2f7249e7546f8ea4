package theme;

/** Typography: a name of material.TextStyles. */
public class ColorScheme extends app.ui.theme.ColorScheme {
    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
    }
}
