package p0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** SelectionContainerKt (R8 name): b = SelectionContainer(modifier, content). */
public final class r0_2 {
    public static void b(Modifier m, Function2 content, Composer composer, int changed) {
        // Unlike the library's non-null modifier parameter, null here means SelectionContainer's
        // default Modifier.
        SelectionContainerKt.SelectionContainer(m, content, composer, changed, m == null ? 1 : 0);
    }
}
