package p0;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** TextSelectionColorsKt (R8 name): a = LocalTextSelectionColors. */
public final class k1_2 {
    public static final ProvidableCompositionLocal a = androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors();
}
