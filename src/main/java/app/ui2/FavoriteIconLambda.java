/*
 * Replays ChipsKt.ChipIcon for a captured icon with the stored changed mask, its lowest bit set.
 * Both switch branches make the same call, so variant does not change the result.
 */
package app.ui2;

import core.Unit;
import functions.Action2;
import graphics.SettingsFlow;
import state.Composer;
import state.ComposerFunctions;

public final class FavoriteIconLambda implements u6.Function2 {
    public final int variant;
    public final SettingsFlow $icon;
    public final int $$changed;

    /**
     * Order is icon, changed mask, then variant last.
     */
    public FavoriteIconLambda(SettingsFlow settingsFlow, int i, int i2) {
        this.variant = i2;
        this.$icon = settingsFlow;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    int $changed = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
                    // $icon is declared as graphics.SettingsFlow but cast to vector.SettingsFlow
                    // here, so the stored object must really be the latter.
                    ChipsKt.ChipIcon((vector.SettingsFlow) this.$icon, composer, $changed);
                    break;
                }
            default:
                {
                    int $changed2 = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
                    ChipsKt.ChipIcon((vector.SettingsFlow) this.$icon, composer, $changed2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
