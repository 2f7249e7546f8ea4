package t2;

import androidx.compose.ui.text.font.FontFamily;
import font.FontFamilyType;

/** FontFamily.Companion (R8 name): a Default, c Monospace (as font.FontFamilyType); font.p_2 and the invented names extend it. */
public class p_2 {
    public static final FontFamilyType a = new FontFamilyType(FontFamily.Companion.getDefault()),
            c = new FontFamilyType(FontFamily.Companion.getMonospace());
}
