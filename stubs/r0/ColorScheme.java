package r0;

/** ColorScheme: a name of material.Palette. */
public class ColorScheme extends app.ui.theme.SnackbarState {
    public ColorScheme(androidx.compose.material3.ColorScheme real) {
        super(real);
    }
}
