package n1;

/** GraphicsLayerScope: boxes the real scope s (its Density as density); app.graphics.LayerScope is its other name. */
public class GraphicsLayerScope {
    public final androidx.compose.ui.graphics.GraphicsLayerScope s;
    public final androidx.compose.ui.unit.Density density;

    public GraphicsLayerScope(androidx.compose.ui.graphics.GraphicsLayerScope s) {
        this.s = s;
        density = s;
    }

    public void setAlpha(float alpha) {
        s.setAlpha(alpha);
    }

    public void setTranslationY(float y) {
        s.setTranslationY(y);
    }
}
