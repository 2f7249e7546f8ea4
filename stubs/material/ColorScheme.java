package material;

/** Typography: a name of material.TextStyles. */
public class ColorScheme extends theme.ColorScheme {
    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
    }
}
