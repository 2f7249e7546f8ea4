package e2;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

/** ProvidableModifierLocal (R8 name; the real one is final): boxes l. */
public final class h_2 {
    public final ProvidableModifierLocal l;

    public h_2(ProvidableModifierLocal l) {
        this.l = l;
    }
}
