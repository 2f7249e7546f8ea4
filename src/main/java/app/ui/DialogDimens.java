package app.ui;

/** Dimensions (dp) of dialog content: padding around it, below it, and between its parts. */
public final class DialogDimens {
    private DialogDimens() {
    }

    public static final float padding = 24;
    public static final float bottomPadding = 16;
    public static final float spacing = 16;
}
