package material;

/** ButtonDefaults: a name of r0.j_2. */
public final class ButtonStyles extends r0.j_2 {
    public static final f0.e1_2 contentPadding = a;
}
