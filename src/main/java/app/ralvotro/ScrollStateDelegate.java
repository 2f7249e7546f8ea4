/*
 * Wraps another d0.h1_2, passing b, c and e straight through to it, while a and d come from two
 * values built once in the constructor. Each value is made by u0.d_2.C over a ScrollPositionCheck
 * on the same SyncResult2: mode 1 backs d and mode 0 backs a. Both are read through getValue on
 * every call, so the answers follow the state rather than a snapshot.
 */
package app.ralvotro;

import kotlin.jvm.functions.Function2;

public final class ScrollStateDelegate implements d0.h1_2 {
    public final d0.h1_2 delegate;
    public final u0.a0_2 canScrollForward;
    public final u0.a0_2 canScrollBackward;

    public ScrollStateDelegate(d0.h1_2 delegate, SyncResult2 state) {
        this.delegate = delegate;
        // Mode 1 is the below-limit check and mode 0 is the above-zero check; swapping the two
        // modes would swap the answers of d and a.
        this.canScrollForward = u0.d_2.C(new ScrollPositionCheck(state, 1));
        this.canScrollBackward = u0.d_2.C(new ScrollPositionCheck(state, 0));
    }

    // Whether the position is above zero.
    @Override
    public final boolean a() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final Object c(b0.g1_2 priority, Function2 block, m6.c_2 continuation) {
        return this.delegate.c(priority, block, continuation);
    }

    // Whether the position is below its limit.
    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final float e(float value) {
        return this.delegate.e(value);
    }
}
