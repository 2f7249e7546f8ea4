package f0;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;

/** R8 merge of SpacerKt.Spacer (b) and BoxWithConstraints (a; propagateMinConstraints dropped, content gets an f0.u_2). */
public class e_2 {
    public static void b(Modifier m, Composer composer) {
        SpacerKt.Spacer(m, composer, 0);
    }

    public static void a(Modifier m, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        // propagateMinConstraints is always false here (bit 4 marks it defaulted), while the
        // public BoxWithConstraints lets callers choose it.
        BoxWithConstraintsKt.BoxWithConstraints(m, alignment, false, (Function3<BoxWithConstraintsScope, Composer, Integer, kotlin.Unit>)
                (s, c, ch) -> (kotlin.Unit) content.invoke(new u_2(s, (Density) c.consume(CompositionLocalsKt.getLocalDensity())), c, ch),
                composer, changed, defaults | 4);
    }
}
