package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** ColumnKt (R8 name): a = columnMeasurePolicy. */
public class v_2 {
    public static w_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new w_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
