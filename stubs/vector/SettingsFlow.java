package vector;

/** ImageVector: a name of graphics.SettingsFlow. */
public class SettingsFlow extends graphics.SettingsFlow {
    public SettingsFlow(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
    }
}
