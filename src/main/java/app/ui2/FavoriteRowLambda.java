/*
 * Replays ChipsKt.CheckboxWithLabel with six captured values and both stored masks. The changed
 * mask gets its lowest bit set, and the default mask passes through as is.
 */
package app.ui2;

import core.Unit;
import functions.Action1;
import functions.Action2;
import graphics.SettingsFlow;
import state.Composer;
import state.ComposerFunctions;

public final class FavoriteRowLambda implements u6.Function2 {
    public final String title;
    public final SettingsFlow $icon;
    public final boolean $checked;
    public final Action1 $onCheckedChange;
    public final String $subtitle;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    /**
     * The masks are the last two parameters and are stored, so defaults chosen by the first call
     * carry over to every replay.
     */
    public FavoriteRowLambda(String str, SettingsFlow settingsFlow, boolean z, Action1 action1, String str2, boolean z2, int $changed, int $default) {
        this.title = str;
        this.$icon = settingsFlow;
        this.$checked = z;
        this.$onCheckedChange = action1;
        this.$subtitle = str2;
        this.$enabled = z2;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
        // $icon is cast to vector.SettingsFlow, so it must hold that type.
        ChipsKt.CheckboxWithLabel(this.title, (vector.SettingsFlow) this.$icon, this.$checked, this.$onCheckedChange, this.$subtitle, this.$enabled, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
