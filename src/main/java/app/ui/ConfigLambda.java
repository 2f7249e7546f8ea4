/*
 * Captures every argument of a UiComponents.Card call: the modifier, four boolean flags, the
 * Function3 content, the ColorPalette and the changed bits. It replays that call, with the
 * composer supplied to invoke, each time invoke runs.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import state.ComposerFunctions;
import app.runtime.UiComposer;
import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfigLambda implements u6.Function2 {

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean selected;

    public final boolean expanded;

    public final boolean dense;

    public final Function3 content;

    public final ColorPalette colors;

    public final int changed;

    public ConfigLambda(Modifier modifier, boolean enabled, boolean selected, boolean expanded, boolean dense, Function3 content, ColorPalette colors, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.dense = dense;
        this.content = content;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second invoke argument must be an Integer, or the cast throws.
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) obj).intValue();
        // The lowest bit of the captured value is set before conversion, so changed 6 becomes 7
        // and changed 7 stays 7.
        int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(this.changed | 1);
        UiComponents.Card(this.modifier, this.enabled, this.selected, this.expanded, this.dense, this.content, this.colors, composer2, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
