package components;

import app.ui2.TitleLayout;
import app.ui2.TopBarMetrics;

/**
 * The top bar's title slot (app.ui2.PasskeyTopBarContent, kind 6): the logo at the layout's size and, when the
 * layout has room, the title text (app.ui2.PasskeyTopBarKt.TopBarTitle).
 */
public final class TitleContent implements u6.e_2 {
    public final int kind;
    public final TitleLayout layout;

    public TitleContent(int kind, TitleLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            t1.f_2 logo = icons.AppIcons.logo(false, composer);
            app.ui2.PasskeyTopBarKt.TopBarTitle(logo.v, layout.size, layout.showTitle, TopBarMetrics.titleSpacing, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
