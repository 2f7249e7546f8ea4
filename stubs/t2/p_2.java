package t2;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily.Companion (R8 name): a Default, c Monospace; font.p_2 and the invented names extend it. */
public class p_2 {
    public static final FontFamily a = FontFamily.Companion.getDefault(), c = FontFamily.Companion.getMonospace();
}
