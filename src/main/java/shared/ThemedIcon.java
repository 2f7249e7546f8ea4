package shared;

import app.icons.IconBuilder;

/**
 * An icon button's content tinted by the theme (app.ui2.PasskeyTopBarContent: kind 4, the back arrow, in the
 * theme's onSurface colour).
 */
public final class ThemedIcon implements u6.e_2 {
    public final material.Palette theme;
    public final int kind;

    public ThemedIcon(material.Palette theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            material.IconImage.Icon((graphics.SettingsFlow) IconBuilder.back.getValue(), "Back", androidx.compose.ui.Modifier.Companion, theme.onSurface, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
