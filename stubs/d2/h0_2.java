package d2;

import androidx.compose.ui.layout.MeasureScope;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MeasureScope (R8 name; F = roundToPx, b0 = layout): a Density over the real scope; the MeasureScope names
 * extend it, of() makes the last (d2.b1_2). The placement block gets the scope as d2.o0_2.of(...).
 */
public class h0_2 extends units.Density {
    public final MeasureScope s;

    public h0_2(MeasureScope s) {
        super(s);
        this.s = s;
    }

    public static b1_2 of(MeasureScope s) {
        return new b1_2(s);
    }

    public measure.MeasureResult b0(int width, int height, Map lines, Function1 placement) {
        return g0_2.of(s.layout(width, height, lines, scope -> {
            placement.invoke(o0_2.of(scope));
            return Unit.INSTANCE;
        }));
    }
}
