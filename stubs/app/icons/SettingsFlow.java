package app.icons;

/** ImageVector: a name of graphics.SettingsFlow. */
public class SettingsFlow extends vectors.SettingsFlow {
    public SettingsFlow(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
    }
}
