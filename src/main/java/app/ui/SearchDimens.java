package app.ui;

/**
 * Dimensions (dp) of buttons, rows and icons: the gap between items in a button row (8, as ActionButton's height
 * note assumes), the minimum touch size of buttons and clickable rows, the label icon, chips, the notice card.
 */
public final class SearchDimens {
    private SearchDimens() {
    }

    public static final float itemSpacing = 8;
    public static final float minButtonSize = 48;
    public static final float minRowSize = 48;
    public static final float iconSize = 18;
    public static final float MinHeight = 32;
    public static final float cornerRadius = 12;
    public static final float minWidth = 280;
    public static final float maxWidth = 560;
    /** Spacing between the two columns of a field frame. */
    public static final float b = 8;
    public static final float buttonSpacing = 8;
    public static final float minButtonWidth = 96;
    public static final float controlWidth = 56;
    public static final float padding = 16;
    public static final float rowHeight = 56;
}
