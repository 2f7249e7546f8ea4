package p0;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;

/** TextSelectionColorsKt (R8 name): a = LocalTextSelectionColors, read as p0.j1_2. */
public final class k1_2 {
    public static final state.ProvidableLocal a = new state.ProvidableLocal(() -> null) {
        public Object read(Composer composer) {
            return new j1_2((TextSelectionColors) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
        }
    };
}
