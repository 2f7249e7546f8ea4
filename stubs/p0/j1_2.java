package p0;

import androidx.compose.foundation.text.selection.TextSelectionColors;

/** TextSelectionColors (R8 name): a box of the real (final) colours. */
public final class j1_2 {
    public final TextSelectionColors real;

    public j1_2(TextSelectionColors real) {
        this.real = real;
    }
}
