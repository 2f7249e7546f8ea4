package r0;

/** TopAppBarDefaults (R8 name): a = TopAppBarExpandedHeight (64 dp). */
public final class j5_2 {
    public static final float a = 64f;
}
