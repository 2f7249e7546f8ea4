package r0;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;

/** Shapes (R8 name): new l3_2(extraSmall, small, medium, large, extraLarge) over the real shapes (real). */
public class l3_2 {
    public final Shapes real;

    public l3_2(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this(new Shapes((CornerBasedShape) extraSmall, (CornerBasedShape) small, (CornerBasedShape) medium, (CornerBasedShape) large, (CornerBasedShape) extraLarge));
    }

    public l3_2(Shapes real) {
        this.real = real;
    }
}
