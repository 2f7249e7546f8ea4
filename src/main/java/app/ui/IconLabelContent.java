/*
 * Composes an optional icon and a label inside one layout node, drawing both in tint and choosing
 * the label's style from isHighlighted. f takes the composer and change flags from its two
 * arguments and opens the node. It writes measurePolicy, the composer.m() value and the
 * materialized modifier into the node with u0.d_2.R. It then emits the icon when painter is
 * non-null, followed by the label text.
 */
package app.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import f0.l1_2;
import f0.s0_2;
import g1.f_2;
import r0.f5_2;
import r0.k5_2;
import r0.l5_2;

public final class IconLabelContent implements u6.e_2 {
    public final t1.f_2 painter;
    public final long tint;
    public final boolean isHighlighted;
    public final String label;

    public IconLabelContent(t1.f_2 painter, long tint, boolean isHighlighted, String label) {
        this.painter = painter;
        this.tint = tint;
        this.isHighlighted = isHighlighted;
        this.label = label;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // Only when the low two bits of obj2 equal 2 (for example 2 or 6, but not 3) is
        // composer.z() checked, letting N() replace the whole body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            float f = 12;
            g1.o_2 rowModifier = b_2.g(g1.l.a, f, 0.0f, 2);
            var spacing = f0.l.g(SearchDimens.itemSpacing);
            f_2 center = g1.b_2.n;
            s0_2 arrangement = f0.l.a;
            l1_2 measurePolicy = f0.j1_2.b(spacing, center, composer, 54);
            int hashCode = composer.P;
            u0.d1_2 composeCompilerHash = composer.m();
            g1.o_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeConstructor = f2.j_2.b;
            composer.W();
            // The node comes from nodeConstructor when composer.O is true and f0() is called
            // otherwise; the same O flag also forces the hash write below.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(composeCompilerHash, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hashCode)) {
                b0.p_2.n(hashCode, composer, hashCode, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            composer.S(-1276735654);
            t1.f_2 painter = this.painter;
            // A null painter draws no icon, but p(false) below still runs on both paths, so the
            // calls after S are the same either way.
            if (painter != null) {
                IconHelpers.Icon(painter, null, c_2.i(g1.l.a, SearchDimens.iconSize), this.tint, composer, 432, 0);
            }
            composer.p(false);
            // Highlighted labels use t2.k_2.h and others t2.k_2.f, applied to the n style read
            // from composer.k(l5_2.a).
            o2.j0_2 textStyle = o2.j0_2.a(((k5_2) composer.k(l5_2.a)).n, 0L, 0L, this.isHighlighted ? t2.k_2.h : t2.k_2.f, null, d7.g_2.Q(0), 0L, null, null, 16777083);
            f5_2.b(this.label, null, this.tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            composer.p(true);
        }
        return f6.p_2.a;
    }
}
