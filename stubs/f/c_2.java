// R8-merged statics: i = SlidingWindowKt.checkWindowSizeStep, n = ComparisonsKt.compareValues, j = ClipKt.clip,
// k = clipToBounds, f = TextFieldValue.toExtractedText, E = rememberLauncherForActivityResult (as f.j_2); its other Compose members belong to those stubs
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
    public static android.view.inputmethod.ExtractedText f(u2.a0_2 value) {
        android.view.inputmethod.ExtractedText r = new android.view.inputmethod.ExtractedText();
        String text = value.v.getText();
        r.text = text;
        r.partialEndOffset = text.length();
        r.partialStartOffset = -1;
        r.selectionStart = g1.UiBridge.textRange(value.b, 0);
        r.selectionEnd = g1.UiBridge.textRange(value.b, 1);
        r.flags = text.indexOf('\n') >= 0 ? 0 : android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE;
        return r;
    }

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
