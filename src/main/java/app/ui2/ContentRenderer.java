/*
 * Holds the arguments of one KindBadge call and replays them when invoked with a u0.o_2 first.
 */
package app.ui2;

import app.vault.ItemKind;

public final class ContentRenderer implements u6.e_2 {
    public final ItemKind kind;
    public final float size;
    public final int changed;
    public final int defaults;

    public ContentRenderer(ItemKind kind, float size, int changed, int defaults) {
        this.kind = kind;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        u0.o_2 composer = (u0.o_2) composerObject;
        ((Integer) changedObject).getClass();
        // The forwarded flags are changed with its lowest bit set, run through u0.d_2.U; the
        // second argument must be a non-null Integer.
        int flags = u0.d_2.U(changed | 1);
        VaultScreensKt.KindBadge(kind, size, composer, flags, defaults);
        return f6.p_2.a;
    }
}
