package n1;

/** SolidColor (R8 name; new q0_2(packed colour)): boxes the real brush b. */
public final class q0_2 {
    public final androidx.compose.ui.graphics.Brush b;

    public q0_2(long color) {
        b = g1.UiBridge.solidColor(color);
    }
}
