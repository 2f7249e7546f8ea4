package app.ui2;

import app.icons.IconBuilder;

/**
 * The icon contents of the top bar's action buttons (app.ui2.PasskeyTopBarContent kind 0): the secondary (more
 * options), add and edit icons.
 */
public final class TopBarIcons implements u6.e_2 {
    public static final c1.a_2 secondaryIcon = new c1.a_2(-1984713012, new TopBarIcons(IconBuilder.moreIcon, "More options"), false);
    public static final c1.a_2 addIcon = new c1.a_2(-1984713013, new TopBarIcons(IconBuilder.addIcon, "Add"), false);
    public static final c1.a_2 editIcon = new c1.a_2(-1984713014, new TopBarIcons(IconBuilder.editIcon, "Edit"), false);

    public final kotlin.Lazy icon;
    public final String description;

    public TopBarIcons(kotlin.Lazy icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            long tint = ((r0.i0_2) composer.k(r0.k0_2.a)).onSurface;
            material.IconImage.Icon((graphics.SettingsFlow) icon.getValue(), description, androidx.compose.ui.Modifier.Companion, tint, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
