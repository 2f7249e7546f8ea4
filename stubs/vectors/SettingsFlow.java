package vectors;

/** ImageVector: a name of graphics.SettingsFlow. */
public class SettingsFlow extends vector.SettingsFlow {
    public SettingsFlow(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
    }
}
