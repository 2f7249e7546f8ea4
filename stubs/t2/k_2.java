package t2;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight.Companion (R8 name), also the type of a weight (the real one is final): f Normal, g Medium,
 * h SemiBold, i Bold, each boxing the real weight w; font.k_2 and the invented names extend it.
 */
public class k_2 {
    public static final k_2 f = new k_2(FontWeight.Companion.getNormal()), g = new k_2(FontWeight.Companion.getMedium()),
            h = new k_2(FontWeight.Companion.getSemiBold()), i = new k_2(FontWeight.Companion.getBold());
    public final FontWeight w;

    public k_2(FontWeight w) {
        this.w = w;
    }

    public static FontWeight real(k_2 weight) {
        return weight == null ? null : weight.w;
    }
}
