package app.ui;

/** Border width (dp) of the dialog sheet's cards. */
public final class CardStyle {
    private CardStyle() {
    }

    public static final float borderWidth = 1;
}
