package density;

/** Density: a name of a3.b_2. */
public class Density extends a3.Density {
    public Density(androidx.compose.ui.unit.Density d) {
        super(d);
    }
}
