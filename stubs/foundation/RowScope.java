package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy under an invented name. */
public final class RowScope {
    public static f0.l1_2 measureRow(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return f0.j1_2.b(arrangement, alignment, composer, changed);
    }
}
