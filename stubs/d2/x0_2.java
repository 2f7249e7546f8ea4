package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;

/** SubcomposeLayoutKt (R8 name): c = SubcomposeLayout(modifier, measure); the measure block gets (d2.b1_2, a3.a_2). */
public final class x0_2 {
    public static void c(Modifier modifier, Function2 measure, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2<Object, Object, MeasureResult>) (s, c) ->
                (MeasureResult) measure.invoke(h0_2.of((androidx.compose.ui.layout.SubcomposeMeasureScope) s), new a3.a_2(g1.UiBridge.raw(c))),
                composer, changed, defaults);
    }
}
