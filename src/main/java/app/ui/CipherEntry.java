package app.ui;

/**
 * Dimensions (dp) of the dialog sheet's cards (corner radius, the column's spacing of 12, the sheet's padding) and
 * two spacer heights of the diagnostics card.
 */
public final class CipherEntry {
    private CipherEntry() {
    }

    public static final float cardCornerRadius = 12;
    public static final float itemSpacing = 12;
    public static final float sheetPadding = 16;
    public static final float small = 4;
    public static final float medium = 8;
}
