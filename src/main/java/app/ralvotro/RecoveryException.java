/*
 * Keeps the arguments of one ShadowDefaults.ShadowSurface call so the composer can run it again:
 * invoke takes the composer as its first argument and passes back the captured offset source,
 * modifier and offset.
 */
package app.ralvotro;

import app.core.OffsetSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes ShadowDefaults.ShadowSurface with the captured arguments: the restart block of that composable.
 */
public final class RecoveryException extends Lambda implements Function2 {
    public final OffsetSource offsetSource;
    public final g1.o_2 modifier;
    public final long offset;
    public final int changed;

    public RecoveryException(OffsetSource offsetSource, g1.o_2 modifier, long offset, int changed) {
        super(2);
        this.offsetSource = offsetSource;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        // Before reaching U, the captured changed flags get their lowest bit set, whatever bits
        // they held.
        ShadowDefaults.ShadowSurface(this.offsetSource, this.modifier, this.offset, composer, u0.d_2.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
