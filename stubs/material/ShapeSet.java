package material;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;

/** Shapes: the root of the Shapes names (r0.l3_2 is the last) over the real shapes (real); large as the app's shape type. */
public class ShapeSet {
    public final Shapes real;
    public final shape.CornerShape large;

    public ShapeSet(Shapes real) {
        this.real = real;
        CornerBasedShape l = real.getLarge();
        large = l instanceof shape.CornerShape ? (shape.CornerShape) l : new k0.d_2(l.getTopStart(), l.getTopEnd(), l.getBottomEnd(), l.getBottomStart());
    }
}
