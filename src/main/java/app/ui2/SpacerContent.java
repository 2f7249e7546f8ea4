/*
 * Composes VaultScreensKt.StrengthChip with the stored double and U(1) when invoked with a
 * composer. No spacing layout is done here.
 */
package app.ui2;

import f6.Unit;
import u6.Function2;

public final class SpacerContent implements Function2 {
    public final double spacing;

    public SpacerContent(double spacing, int i) {
        this.spacing = spacing;
    }

    @Override
    public Object f(Object composerArg, Object setter) {
        u0.o_2 composer = (u0.o_2) composerArg;

        int value0 = u0.d_2.U(1);
        VaultScreensKt.StrengthChip(this.spacing, composer, value0);

        return Unit.a;
    }
}
