/*
 * Holds three shared padding values as plain floats.
 */
package app.ui;

public abstract class SpacingDefaults {
    public static final float SmallPadding = 12;
    public static final float MediumPadding = 6;
    public static final float LargePadding = 16;
}
