package u0;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** DynamicProvidableCompositionLocal (compositionLocalOf(factory)). */
public class w_2 extends c2 {
    public w_2(Function0 factory) {
        super(factory);
    }

    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        // Always structural equality, unlike the real class, which uses compositionLocalOf's
        // policy.
        return new ProvidedValue<>(this, value, value == null, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
    }
}
