package r0;

/** ColorScheme: a name of r0.i0_2. */
public class ColorScheme extends i0_2 {
    public ColorScheme(androidx.compose.material3.ColorScheme real) {
        super(real);
    }
}
