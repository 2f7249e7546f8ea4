package r0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * ButtonDefaults (R8 name): d = outlinedButtonColors(container, content, disabledContainer) with disabledContent default
 * (its two callers are ActionButton's outlined buttons);
 * a(scheme)/textButtonColors = the scheme's default button/text-button colours; a = ContentPadding, e = IconSpacing (dp).
 */
public class j_2 {
    public static final f0.e1_2 a = new f0.e1_2(ButtonDefaults.INSTANCE.getContentPadding());
    public static final float e = 8f;

    public static i_2 a(material.Palette scheme) {
        return new i_2(ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release(scheme.real));
    }

    public static i_2 d(long container, long content, long disabledContainer, Composer composer, int dflt) {
        return new i_2((ButtonColors) Calls.on(ButtonDefaults.INSTANCE, "outlinedButtonColors-ro_MJ88", container, content, disabledContainer, 0L, composer, 0, dflt | 8));
    }

    public static i_2 textButtonColors(material.Palette scheme) {
        return new i_2(ButtonDefaults.INSTANCE.getDefaultTextButtonColors$material3_release(scheme.real));
    }
}
