package t0;

/**
 * ColorDarkTokens (R8 name): the dark defaults of the colours the dark scheme takes from tokens
 * (a onTertiaryContainer, b scrim, c surfaceBright, d surfaceDim, e tertiaryContainer), from darkColorScheme().
 */
public final class b_2 {
    private static final r0.i0_2 dark = r0.i0_2.of(r0.UiM3.darkScheme());
    public static final long a = dark.m, b = dark.C, c = dark.D, d = dark.E, e = dark.l;
}
