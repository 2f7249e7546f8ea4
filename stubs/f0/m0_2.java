package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** FlowLayoutKt (R8 name): a = FlowRow (R8 dropped the $default mask: maxItemsInEachRow, maxLines, overflow). */
public final class m0_2 {
    public static void a(Modifier m, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, int maxItems, int maxLines,
            FlowRowOverflow overflow, Function3 content, Composer composer, int changed) {
        // Mask 56 defaults maxItems, maxLines and overflow, so those three arguments are ignored.
        FlowLayoutKt.FlowRow(m, horizontal, vertical, maxItems, maxLines, overflow, content, composer, changed, 56);
    }
}
