package app.ui;

/** Dimensions (dp) of the item sheet: side and bottom insets, and the grip (padding above and below, width, height). */
public final class SheetDefaults {
    private SheetDefaults() {
    }

    public static final float sheetSide = 8;
    public static final float sheetBottom = 8;
    public static final float gripTop = 8;
    public static final float gripBottom = 8;
    public static final float gripStart = 32;
    public static final float gripEnd = 4;
}
