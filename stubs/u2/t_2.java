package u2;

import androidx.compose.ui.text.input.OffsetMapping;

/** OffsetMapping (R8 name): boxes m, the real mapping the text field hands to updateTextLayoutResult. */
public final class t_2 {
    public final OffsetMapping m;

    public t_2(OffsetMapping m) {
        this.m = m;
    }
}
