package app.ui;

/**
 * Spacing the top bar keeps free beside its actions row (ScaffoldContent: "360 px of width minus 16 px of
 * spacing leaves 344 px").
 */
public final class ContactBundle {
    private ContactBundle() {
    }

    public static final float DefaultSpacing = 16;
}
