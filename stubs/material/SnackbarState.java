package material;

/** ColorScheme: a name of r0.i0_2 with the real colour names and the app's names of its roles (text onSurface, muted onSurfaceVariant, accent primary). */
public class SnackbarState extends Palette {
    public final long primary, secondary, surface, background, onSurface, onSurfaceVariant, surfaceContainerHigh, inversePrimary, onPrimary, contentColor, textColor, foreground, mutedText, muted, mutedColor, labelColor, accent, accentColor, accentContainerColor;

    public SnackbarState(androidx.compose.material3.ColorScheme real) {
        super(real);
        primary = a;
        secondary = f;
        surface = p;
        background = n;
        onSurface = q;
        onSurfaceVariant = s;
        surfaceContainerHigh = G;
        inversePrimary = e;
        onPrimary = b;
        contentColor = q;
        textColor = q;
        foreground = q;
        mutedText = s;
        muted = s;
        mutedColor = s;
        labelColor = s;
        accent = a;
        accentColor = a;
        accentContainerColor = c;
    }
}
