package material;

/** ColorScheme: a name of r0.i0_2 (secondaryText = onSurfaceVariant). */
public class Palette extends r0.ColorScheme {
    public final long secondaryText;

    public Palette(androidx.compose.material3.ColorScheme real) {
        super(real);
        secondaryText = s;
    }
}
