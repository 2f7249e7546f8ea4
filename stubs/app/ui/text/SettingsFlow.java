package app.ui.text;

/** ImageVector: a name of graphics.SettingsFlow. */
public class SettingsFlow extends vector.VectorImage {
    public SettingsFlow(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
    }
}
