package a3;

/** Density: a name of a3.b_2 (toDp = px to dp). */
public class Density extends b_2 {
    public Density(androidx.compose.ui.unit.Density d) {
        super(d);
    }

    public float toDp(int px) {
        return g1.UiBridge.toDp(d, px);
    }

    public float toDp(float px) {
        return g1.UiBridge.toDp(d, px);
    }
}
