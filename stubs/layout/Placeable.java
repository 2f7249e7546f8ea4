package layout;

/** Placeable: the root of the Placeable names (width/height), d2.p0_2 the last; d2.p0_2.of wraps. */
public class Placeable {
    public final androidx.compose.ui.layout.Placeable p;
    public final int width, height;

    public Placeable(androidx.compose.ui.layout.Placeable p) {
        this.p = p;
        width = p.getWidth();
        height = p.getHeight();
    }
}
