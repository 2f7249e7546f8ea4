package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** RowKt (R8 name): b = rowMeasurePolicy. */
public class j1_2 {
    public static l1_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new l1_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
