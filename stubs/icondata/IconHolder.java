package icondata;

/** ImageVector: a name of graphics.SettingsFlow. */
public class IconHolder extends app.ui.text.SettingsFlow {
    public IconHolder(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
    }
}
