/*
 * A composable two-argument lambda that lays out two stored composable slots, using a spacing and
 * a modifier, through VaultComponents.TwoSlotLayout.
 */
package app.ui2;

import base.Unit;
import functions.Action2;
import lambda.ComposableLambdaImpl;
import state.Composer;
import state.ComposerUtils;
import ui.Modifier;

public final class StyledTextLambda implements u6.Function2 {
    public final float spacing;
    public final ComposableLambdaImpl firstSlot;
    public final Modifier modifier;
    public final ComposableLambdaImpl secondSlot;

    /**
     * The trailing int is not stored.
     */
    public StyledTextLambda(float spacing, ComposableLambdaImpl firstSlot, Modifier modifier, ComposableLambdaImpl secondSlot, int i) {
        this.spacing = spacing;
        this.firstSlot = firstSlot;
        this.modifier = modifier;
        this.secondSlot = secondSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the fixed value 3121 through updateChangedFlags instead of the incoming change
        // bits.
        int $changed = ComposerUtils.updateChangedFlags(3121);
        VaultComponents.TwoSlotLayout(this.spacing, this.firstSlot, this.modifier, this.secondSlot, $composer, $changed);
        return Unit.INSTANCE;
    }
}
