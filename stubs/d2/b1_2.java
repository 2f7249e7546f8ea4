package d2;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** SubcomposeMeasureScope (R8 name; Z = subcompose): the last MeasureScope name, the type of every scope h0_2.of wraps. */
public class b1_2 extends measure.MeasureScope {
    public b1_2(MeasureScope s) {
        super(s);
    }

    public List Z(Object slotId, Function2 content) {
        return e0_2.wrap(((SubcomposeMeasureScope) s).subcompose(slotId, content));
    }
}
