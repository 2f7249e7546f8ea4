package r0;

/** Typography: a name of material.TextStyles. */
public class TypeStyles extends material.ColorScheme {
    public TypeStyles(androidx.compose.material3.Typography real) {
        super(real);
    }
}
