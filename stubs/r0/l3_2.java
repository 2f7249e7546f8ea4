package r0;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;

/** Shapes (R8 name): the last name of material.ShapeSet; new l3_2(extraSmall, small, medium, large, extraLarge). */
public class l3_2 extends material.ShapeSet {
    public l3_2(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this(new Shapes((CornerBasedShape) extraSmall, (CornerBasedShape) small, (CornerBasedShape) medium, (CornerBasedShape) large, (CornerBasedShape) extraLarge));
    }

    public l3_2(Shapes real) {
        super(real);
    }
}
