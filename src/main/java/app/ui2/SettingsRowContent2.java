/*
 * Draws the content of an update-settings row from an UpdateUiState, chosen by mode. Mode 0 shows
 * lastError when there is one. Any other mode shows a warning-colored "Notifications are off" line
 * when checks are on but notifications are disabled.
 */
package app.ui2;

import app.ui.ActionButton;
import app.ui.AppTheme;
import app.ui.PriviTraColors;
import app.update.UpdateCheckInterval;
import app.update.UpdateUiState;
import f6.Unit;
import u6.Function3;
import v6.Intrinsics;

public final class SettingsRowContent2 implements Function3 {
    public final int mode;
    public final UpdateUiState state;

    public SettingsRowContent2(UpdateUiState updateUiState, int i) {
        this.mode = i;
        this.state = updateUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        UpdateUiState state = this.state;
        // Only mode 0 has its own case, and every other value takes the default branch.
        switch (mode) {
            case 0: {
                f0.x_2 rowScope = (f0.x_2) obj;
                u0.o_2 composer = (u0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$SettingsRow");
                // The body is skipped when the masked flags equal 16 and composer.z() is true;
                // otherwise it draws.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    String error = state.lastError;
                    // A null lastError draws nothing, which leaves the row empty.
                    if (error != null) {
                        ActionButton.ErrorText(error, null, ((r0.k5_2) composer.k(r0.l5_2.a)).l, composer, 0, 2);
                    }
                }
                return unit;
            }
            default: {
                f0.x_2 rowScope = (f0.x_2) obj;
                u0.o_2 composer = (u0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$SettingsRow");
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    t1.f_2 icon = SettingsScreenKt.sectionTextStyle;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Update checks are on but notifications cannot be shown.
                    if (state.interval != UpdateCheckInterval.OFF && !state.notificationsEnabled) {
                        // The error text uses the same style l of r0.l5_2.a, and the color comes
                        // from the theme's warning field.
                        o2.j0_2 style = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                        r0.f5_2.b("Notifications are off", null, ((PriviTraColors) composer.k(AppTheme.colorProvider)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                    }
                }
                return unit;
            }
        }
    }
}
