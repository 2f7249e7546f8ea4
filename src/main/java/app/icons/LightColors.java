/*
 * Mirrors DarkColors with different literals: every color field is a public static final long
 * produced by ColorUtils.toColor at class initialization, with field initializers and static
 * blocks running in textual order. The class is abstract and has only static members, so it is
 * read without instances.
 */
package app.icons;

import graphics.ColorUtils;

/**
 * Color scheme values.
 */
public abstract class LightColors {
    /**
     * Compile-time int constant; reads of it are inlined and do not trigger this class's
     * initialization.
     */
    public static final int none = 0;

    /**
     * Each toColor call here runs once, when the class is first initialized; later reads return
     * the stored long.
     */
    public static final long colorPrimary = ColorUtils.toColor(4283611018L);

    // Evaluated without being kept.
    static {
        ColorUtils.toColor(4285319070L);
    }

    public static final long colorOnPrimary = ColorUtils.toColor(4278589199L);

    public static final long colorSecondary = ColorUtils.toColor(4280039980L);

    /**
     * Same literal as colorSecondary, so colorOnError and colorSecondary are equal in this
     * palette.
     */
    public static final long colorOnError = ColorUtils.toColor(4280039980L);

    // Evaluated without being kept.
    static {
        ColorUtils.toColor(4293390313L);
        ColorUtils.toColor(4283611018L);
        ColorUtils.toColor(4278915598L);
        ColorUtils.toColor(4279574555L);
        ColorUtils.toColor(4293850096L);
        ColorUtils.toColor(4289114539L);
        ColorUtils.toColor(4287074697L);
        ColorUtils.toColor(4283611018L);
        ColorUtils.toColor(4285319070L);
        ColorUtils.toColor(4278589199L);
        ColorUtils.toColor(4280956206L);
        ColorUtils.toColor(4281680442L);
    }

    public static final long colorBackground = ColorUtils.toColor(4278915598L);

    public static final long colorSurfaceDim = ColorUtils.toColor(4279047442L);

    public static final long colorSurface = ColorUtils.toColor(4279574555L);

    public static final long colorOutline = ColorUtils.toColor(4279903776L);

    public static final long colorOutlineVariant = ColorUtils.toColor(4280101412L);

    public static final long colorSurfaceHigh = ColorUtils.toColor(4293850096L);

    public static final long colorSurfaceLow = ColorUtils.toColor(4289114539L);

    public static final long colorContainer = ColorUtils.toColor(4287734424L);

    public static final long colorContainerHigh = ColorUtils.toColor(4280956206L);

    public static final long colorInverse = ColorUtils.toColor(4281680442L);

    public static final long colorHover = ColorUtils.toColor(4294085506L);

    public static final long colorSelected = ColorUtils.toColor(4281999388L);

    public static final long colorFocus = ColorUtils.toColor(4293756748L);

    public static final long colorDisabled = ColorUtils.toColor(4282002964L);

    public static final long colorOnSurface = ColorUtils.toColor(4284524026L);

    // Evaluated without being kept.
    static {
        ColorUtils.toColor(4289114539L);
        ColorUtils.toColor(4289114539L);
        ColorUtils.toColor(4283611018L);
    }
}
