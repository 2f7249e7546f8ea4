/*
 * Builds one of three items around a single Action0, chosen by variant. Variant 0 gives an icon
 * button, and the other two give buttons labeled "Alert lab" or "Recycle bin". Each skips
 * composition when the low two flag bits equal 2 and the composer is skipping.
 */
package app.ui;

import core.Unit;
import functions.Action0;
import functions.Action2;
import material.Themes;
import state.Composer;

public final class NavItemContent implements u6.Function2 {
    public final int variant;
    public final Action0 action;

    public NavItemContent(Action0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Action0 action0 = this.action;
        kotlin.Unit unit = Unit.instance;
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                // Example: flags 2 skip on a skipping composer, while 3 or 0 always compose.
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null action emits nothing, so no icon button appears in this slot.
                    if (action0 != null) {
                        Themes.iconButton(action0, null, false, null, Tokens.iconContent, composer, 196608, 30);
                    }
                }
                break;
            case 1:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ActionButton.labeled("Alert lab", action0, false, false, null, composer, 6, 28);
                }
                break;
            default:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ActionButton.labeled("Recycle bin", action0, false, false, null, composer, 6, 28);
                }
                break;
        }
        return unit;
    }
}
