/*
 * Builds a two-argument composable body that puts the four callbacks and the color set into a
 * mode-1 PasskeyTopBarContent and passes that, under a fixed key, to f0.e_2.a.
 */
package app.ui2;

public final class BinScaffold implements u6.e_2 {
    public final u6.a_2 onBack;
    public final u6.a_2 onAdd;
    public final u6.a_2 onSelectAll;
    public final u6.a_2 onMore;
    public final r0.i0_2 colors;

    public BinScaffold(u6.a_2 onBack, u6.a_2 onAdd, u6.a_2 onSelectAll, u6.a_2 onMore, r0.i0_2 colors) {
        this.onBack = onBack;
        this.onAdd = onAdd;
        this.onSelectAll = onSelectAll;
        this.onMore = onMore;
        this.colors = colors;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // With flags 6 the low bits are 2, so only composer.N() runs when composer.z() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = this.colors;
            f0.e_2.a(null, null, c1.f_2.b(1174178707, new PasskeyTopBarContent(this.onBack, this.onAdd, this.onSelectAll, this.onMore, colors, 1), composer), composer, 3072, 7);
        }
        return f6.p_2.a;
    }
}
