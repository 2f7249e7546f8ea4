package t0;

/**
 * TopAppBarSmallTokens (R8 name): a = ContainerHeight (dp); b title, d navigation icon, e on-scroll container,
 * f action colour tokens as the app's ColorSchemeKeyTokens ordinals (see r0.k0_2.c).
 */
public final class v_2 {
    public static final float a = 64f;
    public static final int b = 18, d = 18, e = 37, f = 19;
}
