package app.ui.theme;

/** ColorScheme: a name of material.Palette. */
public class SnackbarState extends app.theme.SnackbarState {
    public SnackbarState(androidx.compose.material3.ColorScheme real) {
        super(real);
    }
}
