/*
 * Composable modifier factory that builds a toggleable modifier from the captured value, enabled
 * flag, interaction source and onValueChange. It reads the current Indication from the composer
 * and remembers a DerivedState to pass along only when that indication is not an
 * IndicationNodeFactory. Otherwise it passes null. The whole body sits in one replaceable group,
 * with a distinct inner group for each branch.
 */
package app.ui.toggle;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationNodeFactory;

import state.Composer;
import state.ComposerEmpty;

import functions.Action1;
import functions.Action3;

import interaction.DerivedState;

import runtime.Lambda;

import semantics.InteractionSource;

import ui.FillSize;
import androidx.compose.ui.Modifier;

public final class ToggleableFunction extends Lambda implements Action3 {
    public final boolean value;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Action1 onValueChange;

    public ToggleableFunction(boolean value, boolean enabled, InteractionSource interactionSource, Action1 onValueChange) {
        super(3);
        this.value = value;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier applyIf = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The composer expects every group started here to be matched by an end before the method
        // returns, in each branch.
        composer2.startReplaceableGroup(290332169);
        Indication indication = (Indication) composer2.consume(androidx.compose.foundation.f_2.a);
        DerivedState derivedState = null;
        if (indication instanceof IndicationNodeFactory) {
            composer2.startReplaceableGroup(-2130154122);
            composer2.endReplaceableGroup(false);
        } else {
            composer2.startReplaceableGroup(-2130046149);
            Object remembered = composer2.rememberedValue();
            // The empty sentinel marks the first composition, so the DerivedState is created once
            // and reused on later recompositions.
            if (remembered == ComposerEmpty.VALUE) {
                remembered = new DerivedState();
                composer2.updateRememberedValue(remembered);
            }
            derivedState = (DerivedState) remembered;
            composer2.endReplaceableGroup(false);
        }
        // The result starts from FillSize.INSTANCE and combines the captured arguments with the
        // indication and the remembered state.
        Modifier b2 = androidx.compose.foundation.selection.b_2.b(FillSize.INSTANCE, this.value, derivedState, indication, this.enabled, this.interactionSource, this.onValueChange);
        composer2.endReplaceableGroup(false);
        return b2;
    }
}
