/*
 * Captures a label, a ValidationState, a SettingsFlow icon and a modifier, plus changed and
 * defaults bits. It replays UiComponents.StyledText with them when invoke receives a composer.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import app.icons.SettingsFlow;
import state.ComposerFunctions;
import app.runtime.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda2 implements u6.Function2 {

    public final String label;

    public final ValidationState fallback;

    public final SettingsFlow icon;

    public final Modifier modifier;

    public final int changed;

    /**
     * Passed unchanged as StyledText's last argument, after the converted flags.
     */
    public final int defaults;

    public IconLambda2(String label, ValidationState fallback, SettingsFlow icon, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.fallback = fallback;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) obj).intValue();
        // Only changed is converted: its lowest bit is set first, so 4 becomes 5 before
        // updateChangedFlags.
        int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(this.changed | 1);
        UiComponents.StyledText(this.label, this.fallback, this.icon, this.modifier, composer2, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
