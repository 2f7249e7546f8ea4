package app.theme;

/** ColorScheme: a name of r0.i0_2. */
public class SnackbarState extends theme.SnackbarState {
    public final long titleColor;

    public SnackbarState(androidx.compose.material3.ColorScheme real) {
        super(real);
        titleColor = q;
    }
}
