/*
 * Holds a painter modifier, a tint value and a checked flag, and each call to f replays
 * VaultHelpers.showLogo with them and the caller's composer.
 */
package app.ui;

import app.util.VaultHelpers;

public final class CheckboxContent implements u6.e_2 {
    public final g1.o_2 painter;
    public final long tint;
    public final boolean checked;

    public CheckboxContent(g1.o_2 modifier, long j, boolean z, int mask) {
        this.painter = modifier;
        this.tint = j;
        this.checked = z;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 $composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        // The fixed 49 goes through u0.d_2.U instead of a stored mask, so every replay sends the
        // same flags value.
        int changed = u0.d_2.U(49);
        VaultHelpers.showLogo(this.painter, this.tint, this.checked, $composer, changed);
        return f6.p_2.a;
    }
}
