/*
 * Captures a float and a modifier and replays VaultUtils.indicator with them through invoke. The
 * flags sent are always updateChangedFlags(49), whatever changed was passed to the constructor.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import state.ComposerFunctions;
import app.runtime.UiComposer;
import app.vault.util.VaultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLambda implements u6.Function2 {

    public final float value;

    public final Modifier modifier;

    public FloatLambda(float value, Modifier modifier, int changed) {
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second invoke argument must be an Integer, or the cast throws.
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) obj).intValue();
        int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(49);
        VaultUtils.indicator(this.value, this.modifier, composer2, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
