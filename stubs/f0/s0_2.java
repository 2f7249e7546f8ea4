package f0;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** R8 merge of Arrangement.Horizontal (the type; values are f0.i_2) and WindowInsetsHolder.current (e). */
public interface s0_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    static w1_2 e(Composer composer) {
        return new w1_2(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
