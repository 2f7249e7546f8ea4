/*
 * Holds a fixed palette: each color field is a public static final long produced by
 * ColorUtils.toColor from a long literal, computed once when the class initializes. Java runs the
 * field initializers and the static blocks in textual order, so every toColor call here happens
 * during that single initialization. LightColors declares the same nineteen color field names plus
 * none, so code can read either palette through matching names.
 */
package app.icons;

import graphics.ColorUtils;

/**
 * Color scheme values.
 */
public abstract class DarkColors {
    /**
     * A compile-time int constant, so unlike the long fields it is inlined into callers, and
     * reading it does not initialize this class.
     */
    public static final int none = 0;

    /**
     * Being static final but not a constant expression, this value can be read only after class
     * initialization has run.
     */
    public static final long colorPrimary = ColorUtils.toColor(4280249162L);

    // Evaluated without being kept.
    static {
        ColorUtils.toColor(4279718714L);
    }

    public static final long colorOnPrimary = ColorUtils.toColor(4294967295L);

    public static final long colorSecondary = ColorUtils.toColor(4293062633L);

    public static final long colorOnError = ColorUtils.toColor(4292143068L);

    // Evaluated without being kept.
    static {
        ColorUtils.toColor(4279510301L);
        ColorUtils.toColor(4280249162L);
        ColorUtils.toColor(4293915888L);
        ColorUtils.toColor(4294835965L);
        ColorUtils.toColor(4279509275L);
        ColorUtils.toColor(4283390547L);
        ColorUtils.toColor(4284903786L);
        ColorUtils.toColor(4280249162L);
        ColorUtils.toColor(4279718714L);
        ColorUtils.toColor(4294967295L);
        ColorUtils.toColor(4292601052L);
        ColorUtils.toColor(4291351754L);
    }

    public static final long colorBackground = ColorUtils.toColor(4294113011L);

    public static final long colorSurfaceDim = ColorUtils.toColor(4293521387L);

    public static final long colorSurface = ColorUtils.toColor(4294704379L);

    /**
     * Built from the same literal as colorOnPrimary, so the two fields hold equal values.
     */
    public static final long colorOutline = ColorUtils.toColor(4294967295L);

    public static final long colorOutlineVariant = ColorUtils.toColor(4293850096L);

    public static final long colorSurfaceHigh = ColorUtils.toColor(4279509275L);

    public static final long colorSurfaceLow = ColorUtils.toColor(4283390547L);

    public static final long colorContainer = ColorUtils.toColor(4284245599L);

    public static final long colorContainerHigh = ColorUtils.toColor(4292732638L);

    public static final long colorInverse = ColorUtils.toColor(4291812049L);

    public static final long colorHover = ColorUtils.toColor(4291043358L);

    public static final long colorSelected = ColorUtils.toColor(4294830310L);

    public static final long colorFocus = ColorUtils.toColor(4288956675L);

    public static final long colorDisabled = ColorUtils.toColor(4294832604L);

    public static final long colorOnSurface = ColorUtils.toColor(4280048096L);

    // Evaluated without being kept.
    static {
        ColorUtils.toColor(4283390547L);
        ColorUtils.toColor(4283390547L);
        ColorUtils.toColor(4280249162L);
    }
}
