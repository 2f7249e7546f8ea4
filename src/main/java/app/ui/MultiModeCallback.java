/*
 * Three-argument callback in which kind picks one of four jobs on the single stored object. Kind 0
 * is a measure step that lays out content and records an extra extent in a Bounds. Kind 1 forwards
 * a cancellation Throwable to CancellableWork, kind 2 resets an m7.c_2 by nulling g and calling
 * e(null), and any other kind calls b() on an m7.g_2. The stored object's type must match the
 * kind, or the cast in invoke fails.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MultiModeCallback implements u6.Function3 {
    public final int kind;
    public final Object color;

    public MultiModeCallback(int i, Object task) {
        this.kind = i;
        this.color = task;
    }

    /**
     * Fixes kind to 2; the owner argument is not kept.
     */
    public MultiModeCallback(m7.c_2 task, m7.b_2 owner) {
        this.kind = 2;
        this.color = task;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Bounds bounds = (Bounds) this.color;
                d2.h0_2 layout = (d2.h0_2) arg0;
                d2.e0_2 measurable = (d2.e0_2) arg1;
                a3.a_2 constraints = (a3.a_2) arg2;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                java.util.Map emptyLines = g6.w_2.d;
                // Bounds.first is the extra width to allow; a null Bounds or a zero first goes
                // straight to the plain measure below.
                if (bounds != null && bounds.first != 0) {
                    long value = constraints.a;
                    // content wider than allowed: measure with extra room and remember the resulting extent
                    if (measurable.Y(a3.a_2.g(value)) > a3.a_2.h(value)) {
                        long value2 = constraints.a;
                        d2.p0_2 end = measurable.a(a3.a_2.a(value2, 0, a3.a_2.h(value2) + bounds.first, 0, 0, 13));
                        int height = end.e;
                        // Stores layout.F of SmallSpacing plus the new height, so a height of 50
                        // adds 50. The reported width stays h of the incoming constraints.
                        bounds.second = layout.F(UiComponents.SmallSpacing) + height;
                        return layout.b0(a3.a_2.h(value), end.e, emptyLines, new PlaceLambda(end, 3));
                    }
                }
                if (bounds != null) {
                    // -1 overwrites any extent left over from an earlier widened measure.
                    bounds.second = -1;
                }
                d2.p0_2 placeable = measurable.a(constraints.a);
                return layout.b0(placeable.d, placeable.e, emptyLines, new PlaceLambda(placeable, 2));
            }
            case 1: {
                CancellableWork work = (CancellableWork) this.color;
                Throwable cause = (Throwable) arg0;
                work.onCancellation(cause);
                break;
            }
            case 2: {
                m7.c_2 mutex = (m7.c_2) this.color;
                m7.c_2.g.set(mutex, null);
                mutex.e(null);
                break;
            }
            default: {
                ((m7.g_2) this.color).b();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
