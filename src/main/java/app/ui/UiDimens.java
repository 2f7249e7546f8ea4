package app.ui;

/** Gap (dp) between the parts of a row. */
public final class UiDimens {
    private UiDimens() {
    }

    public static final float rowGap = 8;
}
