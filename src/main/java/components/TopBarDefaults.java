package components;

/** The top bar's measures (app.ui2.PasskeyTopBarContent): the space between neighbouring action buttons. */
public final class TopBarDefaults {
    public static final float buttonSpacing = 0.0F;

    private TopBarDefaults() {
    }
}
