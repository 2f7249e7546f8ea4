package theme;

/** ColorScheme: a name of r0.i0_2. */
public class SnackbarState extends material.SnackbarState {
    public final long bodyColor, headingColor;

    public SnackbarState(androidx.compose.material3.ColorScheme real) {
        super(real);
        bodyColor = q;
        headingColor = q;
    }
}
