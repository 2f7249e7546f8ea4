/*
 * Captures a color and a modifier and replays UiComponents.Dot with them through invoke. The
 * changed argument is not kept, and the flags sent are always updateChangedFlags(1).
 */
package app.ui;

import androidx.compose.ui.Modifier;

import state.ComposerFunctions;
import app.runtime.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FillLambda implements u6.Function2 {

    public final long color;

    public final Modifier modifier;

    public FillLambda(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second invoke argument must be an Integer, or the cast throws.
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) obj).intValue();
        int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(1);
        UiComponents.Dot(this.color, this.modifier, composer2, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
