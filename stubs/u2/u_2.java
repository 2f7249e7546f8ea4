package u2;

/** PasswordVisualTransformation (R8 name; the real one is final, default mask character). */
public final class u_2 extends i0_2.Box {
    public u_2() {
        super(new androidx.compose.ui.text.input.PasswordVisualTransformation((char) 0x2022));
    }
}
