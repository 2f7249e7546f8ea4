package r0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

/** TypographyKt (R8 name): a = LocalTypography, read as r0.k5_2. */
public final class l5_2 {
    public static final state.ProvidableLocal a = new state.ProvidableLocal(() -> null) {
        public Object read(Composer composer) {
            return k5_2.of((Typography) composer.consume(TypographyKt.getLocalTypography()));
        }
    };
}
