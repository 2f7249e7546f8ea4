package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Text: a name of r0.f5_2 (render/Text = b); provideStyle = ProvideTextStyle. */
public class TextLabel extends r0.TextViews {
    public static void render(String text, Modifier modifier, long color, long fontSize, t2.k_2 fontWeight, font.FontFamilyType fontFamily, long letterSpacing, z2.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, o2.j0_2 style, Composer composer, int changed, int changed1, int dflt) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
    public static void Text(String text, Modifier modifier, long color, long fontSize, t2.k_2 fontWeight, font.FontFamilyType fontFamily, long letterSpacing, z2.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, o2.j0_2 style, Composer composer, int changed, int changed1, int dflt) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    public static void provideStyle(o2.j0_2 style, Object content, Composer composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(style.s, (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
