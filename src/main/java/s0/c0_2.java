package s0;

import app.ralvotro.ShadowDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * An R8-merged composable lambda. Kind 2 is the content of the cursor handle's popup (foundation's CursorHandle, from
 * ShadowDefaults.ShadowSurface): the handle drawn with the given modifier, or, when a minimum touch target size is set
 * (not the packed DpSize.Unspecified), inside a box of at least that size. Kind 3 is the plain handle inside that box.
 */
public final class c0_2 extends Lambda implements Function2 {
    public static final long UNSPECIFIED_SIZE = 9205357640488583168L;
    public final int kind;
    public final long minTouchTargetSize;
    public final g1.o_2 modifier;

    public c0_2(int kind, long minTouchTargetSize, g1.o_2 modifier) {
        super(2);
        this.kind = kind;
        this.minTouchTargetSize = minTouchTargetSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        if (this.kind == 3) {
            ShadowDefaults.ShadowSpacer(null, composer, 0, 1);
        } else if (this.minTouchTargetSize != UNSPECIFIED_SIZE) {
            app.core.PopupsKt.touchTargetBox(this.minTouchTargetSize, this.modifier, c1.f_2.b(-1653527039, new c0_2(3, 0L, null), composer), composer, 0);
        } else {
            ShadowDefaults.ShadowSpacer(this.modifier, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
