package ui;

/** Minimum height (dp) of a clickable row (the touch size of app.ui.SearchDimens). */
public final class RowDimens {
    private RowDimens() {
    }

    public static final float minHeight = app.ui.SearchDimens.minRowSize;
}
