package app.theme;

/** Typography: a name of material.TextStyles. */
public class ColorScheme extends material.Typography {
    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
    }
}
