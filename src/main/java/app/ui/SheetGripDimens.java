package app.ui;

/**
 * Dimensions (dp) of the dialog sheet's grip: padding above and below it (the bottom padding of 20 less the
 * column's spacing leaves 8, as SheetLambda notes), width and height.
 */
public final class SheetGripDimens {
    private SheetGripDimens() {
    }

    public static final float gripTopPadding = 8;
    public static final float gripBottomPadding = 20;
    public static final float gripWidth = 32;
    public static final float gripHeight = 4;
}
