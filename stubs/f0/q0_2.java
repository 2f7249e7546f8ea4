package f0;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** R8 merged WindowInsets padding modifier (insets chosen by kind; 3 = imePadding, the only kind used). */
public final class q0_2 extends g1.o_2.Box {
    public q0_2(int kind, int id) {
        super(WindowInsetsPadding_androidKt.imePadding(Modifier.Companion));
    }
}
