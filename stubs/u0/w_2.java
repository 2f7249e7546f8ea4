package u0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** DynamicProvidableCompositionLocal (compositionLocalOf). */
public class w_2 extends c2 {
    public w_2(Function0 factory) {
        super(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory));
    }
}
