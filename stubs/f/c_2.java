// R8-merged statics: i = SlidingWindowKt.checkWindowSizeStep, n = ComparisonsKt.compareValues, j = ClipKt.clip,
// k = clipToBounds, E = rememberLauncherForActivityResult (as f.j_2); its other Compose members belong to those stubs
package f;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.collections.SlidingWindowKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static void i(int size, int step) {
        SlidingWindowKt.checkWindowSizeStep(size, step);
    }

    public static int n(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static j_2 E(Object contract, Function1 onResult, Composer composer) {
        return new j_2(ActivityResultRegistryKt.rememberLauncherForActivityResult((ActivityResultContract) contract, onResult, composer, 0));
    }

    public static app.modifiers.Modifier j(Modifier modifier, Shape shape) {
        return g1.o_2.of(ClipKt.clip(modifier, shape));
    }

    public static app.modifiers.Modifier k(Modifier modifier) {
        return g1.o_2.of(ClipKt.clipToBounds(modifier));
    }
}
