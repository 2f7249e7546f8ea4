package r0;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * TextKt (R8 name): b = Text(String) with fontStyle, textDecoration and onTextLayout (dropped by R8, default bits set)
 * put back; the other Text names extend it.
 */
public class f5_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, t2.k_2 fontWeight, font.FontFamilyType fontFamily, long letterSpacing, z2.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, o2.j0_2 style, Composer composer, int changed, int changed1, int dflt) {
        Calls.call(TextKt.class, "Text--4IGK_g", text, g1.o_2.real(modifier), color, fontSize, null, t2.k_2.real(fontWeight), font.FontFamilyType.real(fontFamily),
                letterSpacing, null, textAlign == null ? null : UiM3.textAlign(textAlign.a), lineHeight, overflow, softWrap, maxLines, minLines,
                null, style == null ? null : style.s, composer, changed, changed1, dflt | 0x8110);
    }
}
