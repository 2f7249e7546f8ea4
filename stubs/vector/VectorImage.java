package vector;

/** ImageVector: a name of graphics.SettingsFlow (viewport size). */
public class VectorImage extends app.icons.SettingsFlow {
    public final float viewportWidth, viewportHeight;

    public VectorImage(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
        viewportWidth = v.getViewportWidth();
        viewportHeight = v.getViewportHeight();
    }
}
