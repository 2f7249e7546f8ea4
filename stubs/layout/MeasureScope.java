package layout;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** MeasureScope: a name of d2.h0_2. */
public class MeasureScope extends d2.h0_2 {
    public MeasureScope(androidx.compose.ui.layout.MeasureScope s) {
        super(s);
    }

    public measure.MeasureResult layout(int width, int height, Map lines, Function1 placement) {
        return b0(width, height, lines, placement);
    }
}
