/*
 * Two-argument callback holding one of six bodies chosen by kind. Kinds 0, 1, 2 and any kind
 * outside 0–4 draw one icon through IconHelpers.Icon, taking its vector from a lazy IconBuilder
 * property and pairing it with a fixed description. Kinds 3 and 4 instead put the creation of a
 * new f0.e0_2 between composer.S and composer.p(false), and they return that object rather than
 * the Unit value. The five shared constants cover kinds 0 to 4.
 */
package app.ui;

import app.icons.IconBuilder;

public final class IconLambda implements u6.e_2 {
    public final int kind;

    public IconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        u0.o_2 composer = (u0.o_2) arg0;
        int flags = ((Number) arg1).intValue();
        kotlin.Unit unit = f6.p_2.a;
        switch (kind) {
            case 0: {
                // (flags & 3) == 2 means bit 1 set and bit 0 clear. Flags 2 can take the
                // composer.N() path when composer.z() is true, while flags 3 or 0 always draw the
                // icon.
                if ((flags & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    IconHelpers.Icon((t1.f_2) IconBuilder.back.getValue(), "Back", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 1: {
                if ((flags & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    kotlin.Lazy icon = IconBuilder.iconSet;
                    IconHelpers.Icon((t1.f_2) IconBuilder.clear.getValue(), "Clear search", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 2: {
                if ((flags & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // A null description is passed here, unlike the other icon kinds.
                    IconHelpers.Icon((t1.f_2) IconBuilder.decorative.getValue(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                composer.S(2022575772);
                f0.e0_2 scope = new f0.e0_2();
                composer.p(false);
                // Callers of kinds 3 and 4 get this f0.e0_2 back, not the Unit value the icon
                // kinds return.
                return scope;
            }
            case 4: {
                composer.S(94502528);
                f0.e0_2 scope = new f0.e0_2();
                composer.p(false);
                return scope;
            }
            default: {
                // Reached by any kind outside 0–4, which no shared constant below selects. This
                // branch passes 0 instead of 48 as the fifth Icon argument.
                if ((flags & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    kotlin.Lazy icon = IconBuilder.iconSet;
                    IconHelpers.Icon((t1.f_2) IconBuilder.more.getValue(), "More", null, 0L, composer, 0, 12);
                }
                return unit;
            }
        }
    }
    public static final IconLambda BackIcon = new IconLambda(0);
    public static final IconLambda ClearIcon = new IconLambda(1);
    public static final IconLambda SecondaryIcon = new IconLambda(2);
    public static final IconLambda NewStateA = new IconLambda(3);
    public static final IconLambda NewStateB = new IconLambda(4);
}
