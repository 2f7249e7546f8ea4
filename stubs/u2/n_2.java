package u2;

import androidx.compose.ui.text.input.ImeOptions;

/** ImeOptions (R8 name; the real one is final): boxes o. */
public final class n_2 {
    public final ImeOptions o;

    public n_2(ImeOptions o) {
        this.o = o;
    }
}
