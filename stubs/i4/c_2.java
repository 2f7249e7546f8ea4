package i4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** LocalLifecycleOwnerKt (R8 name): a = LocalLifecycleOwner, read as the real LifecycleOwner. */
public final class c_2 {
    public static final u0.c2 a = new u0.c2(() -> null) {
        public Object read(Composer composer) {
            return composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        }
    };
}
