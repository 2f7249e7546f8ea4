/*
 * Keeps the modifier and flags of one ShadowDefaults.ShadowSpacer call so the composer can run it
 * again, with the composer as invoke's first argument.
 */
package app.ralvotro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes ShadowDefaults.ShadowSpacer with the captured arguments: the restart block of that composable.
 */
public final class SystemUi extends Lambda implements Function2 {
    public final g1.o_2 modifier;
    public final int changed;
    public final int defaults;

    public SystemUi(g1.o_2 modifier, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        // The defaults mask passes through as captured; only the changed flags get their lowest
        // bit set before U.
        ShadowDefaults.ShadowSpacer(this.modifier, composer, u0.d_2.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
