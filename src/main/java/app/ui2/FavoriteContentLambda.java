/*
 * Stores six values along with both a changed mask and a default mask, and replays them into
 * ChipsKt.LabeledChip on each invoke. Field names such as icon and tint stand as declared; the
 * values go out purely by position.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action2;
import functions.Action3;
import vector.SettingsFlow;
import state.Composer;
import state.ComposerFunctions;

public final class FavoriteContentLambda implements u6.Function2 {
    public final String icon;
    public final SettingsFlow content;
    public final Action0 tint;
    public final String strokeWidth;
    public final long borderColor;
    public final Action3 action;
    public final int $$changed;
    public final int $$default;

    /**
     * Unlike several sibling lambdas, this one keeps both masks; $default is passed through
     * unchanged.
     */
    public FavoriteContentLambda(String str, SettingsFlow settingsFlow, Action0 action0, String str2, long j, Action3 action3, int $changed, int $default) {
        this.icon = str;
        this.content = settingsFlow;
        this.tint = action0;
        this.strokeWidth = str2;
        this.borderColor = j;
        this.action = action3;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the changed mask is adjusted, by setting its lowest bit before it goes to
        // LabeledChip.
        int $changed = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
        ChipsKt.LabeledChip(this.icon, this.content, this.tint, this.strokeWidth, this.borderColor, this.action, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
