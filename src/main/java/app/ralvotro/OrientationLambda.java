/*
 * Two-argument function that turns a SyncResult2 into a two-element array built by g6.m_2.c0: the
 * current position as a Float, then whether its orientation equals Vertical. The first argument is
 * cast to d1.c_2 but never read.
 */
package app.ralvotro;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrientationLambda extends Lambda implements Function2 {
    public static final OrientationLambda defaultInstance = new OrientationLambda(2);

    public OrientationLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.c_2 saverScope = (d1.c_2) obj;
        SyncResult2 state = (SyncResult2) obj2;
        return g6.m_2.c0(new Object[]{Float.valueOf(state.position.g()), Boolean.valueOf(((d0.q0_2) state.orientation.getValue()) == d0.q0_2.Vertical)});
    }
}
