package app.ui;

/** Width (dp) of the spacer between a notice's text and its action. */
public final class NoticeDimens {
    private NoticeDimens() {
    }

    public static final float spacerWidth = 8;
}
