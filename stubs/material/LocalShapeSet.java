package material;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;

/** ShapesKt.LocalShapes, read as r0.l3_2. */
public final class LocalShapeSet {
    public static final state.ProvidableLocal local = new state.ProvidableLocal(() -> null) {
        public Object read(Composer composer) {
            return new r0.l3_2((Shapes) composer.consume(ShapesKt.getLocalShapes()));
        }
    };
}
