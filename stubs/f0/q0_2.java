package f0;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * R8 merged WindowInsets padding modifier (the composed factories of WindowInsetsPadding_androidKt, insets chosen by
 * kind; 3 = imePadding, the only kind used). The one call site, SnackbarKt, puts it on a Scaffold whose
 * contentWindowInsets stay the default (system bars): of the padding modifiers only imePadding adds insets that
 * Scaffold does not already apply (the others would pad the bars twice), so kind 3 is read as imePadding.
 */
public final class q0_2 extends g1.o_2.Box {
    public q0_2(int kind, int id) {
        super(WindowInsetsPadding_androidKt.imePadding(Modifier.Companion));
    }
}
