package t0;

import androidx.compose.material3.Typography;

/** TypographyTokens (R8 name): d DisplayLarge, e DisplayMedium, a the default style (from the default Typography). */
public final class y_2 {
    private static final Typography t = new Typography();
    public static final o2.TextLook a = o2.j0_2.of(androidx.compose.ui.text.TextStyle.Companion.getDefault()),
            d = o2.j0_2.of(t.getDisplayLarge()), e = o2.j0_2.of(t.getDisplayMedium());
}
