package f0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxKt (R8 name): a = Box(modifier), e = maybeCachedBoxMeasurePolicy. */
public class p_2 {
    public static void a(Modifier m, Composer composer, int changed) {
        BoxKt.Box(m, composer, changed);
    }

    public static measure.ItemState e(Alignment alignment, boolean propagateMinConstraints) {
        return d2.f0_2.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
