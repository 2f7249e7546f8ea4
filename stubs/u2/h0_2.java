package u2;

/** VisualTransformation.Companion (R8 name): d = None. */
public final class h0_2 {
    public static final i0_2 d = new i0_2.Box(androidx.compose.ui.text.input.VisualTransformation.Companion.getNone());
}
