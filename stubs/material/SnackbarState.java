package material;

/** ColorScheme: a name of material.Palette. */
public class SnackbarState extends Palette {
    public SnackbarState(androidx.compose.material3.ColorScheme real) {
        super(real);
    }
}
