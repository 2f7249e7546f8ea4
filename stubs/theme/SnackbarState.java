package theme;

/** ColorScheme: a name of material.Palette. */
public class SnackbarState extends material.SnackbarState {
    public SnackbarState(androidx.compose.material3.ColorScheme real) {
        super(real);
    }
}
