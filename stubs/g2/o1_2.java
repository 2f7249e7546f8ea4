package g2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * CompositionLocalsKt (R8 name): a = LocalAccessibilityManager (read as g2.f_2), f = LocalDensity (read as units.Density),
 * l = LocalLayoutDirection (read as a3.k_2), n = LocalSoftwareKeyboardController.
 */
public final class o1_2 {
    public static final u0.c2 a = new u0.c2(() -> null) {
        public Object read(Composer composer) {
            // Each read wraps the provided manager in a new Box, where the real local hands back
            // the provided instance itself.
            return f_2.of(composer.consume(CompositionLocalsKt.getLocalAccessibilityManager()));
        }
    };
    public static final u0.c2 f = new u0.c2(() -> null) {
        public Object read(Composer composer) {
            return a3.b_2.of((Density) composer.consume(CompositionLocalsKt.getLocalDensity()));
        }
    };
    public static final u0.c2 l = new u0.c2(() -> null) {
        public Object read(Composer composer) {
            return new a3.k_2((LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection()));
        }
    };
    public static final androidx.compose.runtime.ProvidableCompositionLocal n = CompositionLocalsKt.getLocalSoftwareKeyboardController();
}
