package iconset;

/** ImageVector: a name of graphics.SettingsFlow. */
public class IconSet extends icondata.IconHolder {
    public IconSet(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
    }
}
