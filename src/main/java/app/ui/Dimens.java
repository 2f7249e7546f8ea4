/*
 * Shared float size constants set once in the static initializer: medium padding 20, corner radius
 * 8, small padding 12.
 */
package app.ui;

public abstract class Dimens {
    public static final float paddingMedium;
    public static final float cornerRadius;
    public static final float paddingSmall;

    static {
        paddingMedium = 20;
        cornerRadius = 8;
        paddingSmall = 12;
    }
}
