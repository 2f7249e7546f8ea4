package r0;

/** OutlinedTextFieldDefaults (R8 name): a = INSTANCE, d = UnfocusedBorderThickness, e = FocusedBorderThickness (dp). */
public final class k2_2 {
    public static final k2_2 a = new k2_2();
    public static final float d = 1f, e = 2f;
}
