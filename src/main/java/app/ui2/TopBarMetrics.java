package app.ui2;

/** The top bar's title measures (app.ui2.PasskeyTopBarContent): the gap around the logo and the title's style. */
public final class TopBarMetrics {
    public static final float titleSpacing = 8.0F;

    private TopBarMetrics() {
    }

    /** The title text's style: the theme's title style. */
    public static o2.j0_2 titleStyle(material.Typography typography) {
        return (o2.j0_2) typography.title;
    }
}
