package l0;

import androidx.compose.foundation.text.LegacyTextFieldState;

/** LegacyTextFieldState (R8 name; the real one is final, so held as s): d = layoutResult. */
public final class s0_2 {
    public final LegacyTextFieldState s;

    public s0_2(LegacyTextFieldState s) {
        this.s = s;
    }

    public Object d() {
        return s.getLayoutResult();
    }
}
