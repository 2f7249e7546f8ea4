package app.graphics;

/** GraphicsLayerScope: the last name of n1.GraphicsLayerScope. */
public class LayerScope extends n1.GraphicsLayerScope {
    public LayerScope(androidx.compose.ui.graphics.GraphicsLayerScope s) {
        super(s);
    }
}
