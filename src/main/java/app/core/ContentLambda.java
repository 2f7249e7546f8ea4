/*
 * Adapts r0_2.d to a two-argument call: f takes the composer as its first argument, reads the
 * second only as a Number and ignores its value, then passes the seven captured fields to r0_2.d
 * and returns f6.p_2.a.
 */
package app.core;

import app.core.o_2;
import app.core.r0_2;

public final class ContentLambda extends v6.j_2 implements u6.e_2 {
    public final z2.h_2 sizeSpec;
    public final o_2 owner;
    public final boolean enabled;
    public final long timeout;
    public final g1.o_2 modifierState;
    public final int flags;
    public final boolean hasDivider;

    public ContentLambda(o_2 owner, boolean enabled, z2.h_2 sizeSpec, boolean hasDivider, long timeout, g1.o_2 modifierState, int flags) {
        super(2);
        this.owner = owner;
        this.enabled = enabled;
        this.sizeSpec = sizeSpec;
        this.hasDivider = hasDivider;
        this.timeout = timeout;
        this.modifierState = modifierState;
        this.flags = flags;
    }

    @Override
    public final Object f(Object j, Object r) {
        u0.o_2 composer = (u0.o_2) j;
        ((Number) r).intValue();

        // Sets the lowest bit before passing the stored flags through u0.d_2.U; for example, a
        // stored value of 6 goes in as 7.
        int flags = u0.d_2.U(this.flags | 1);
        r0_2.d(owner, enabled, sizeSpec, hasDivider, timeout, modifierState, composer, flags);
        return f6.p_2.a;
    }
}
