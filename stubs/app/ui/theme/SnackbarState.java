package app.ui.theme;

/** ColorScheme: the last name of r0.i0_2, the type r0.i0_2.of makes. */
public class SnackbarState extends app.theme.SnackbarState {
    public SnackbarState(androidx.compose.material3.ColorScheme real) {
        super(real);
    }
}
