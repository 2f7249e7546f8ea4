/*
 * Composes a layout node holding an optional icon followed by a text, with both drawn in the one
 * color given at construction. f builds the node by hand on the composer. It starts with W(),
 * creates or reuses the node, sets layout, scope, token and modifier in that order, emits the
 * children, and finishes with p(true).
 */
package app.ui;

import r0.f5_2;
import r0.k5_2;
import r0.l5_2;

public final class LabelLambda implements u6.e_2 {
    public final long color;
    public final String text;
    public final t1.f_2 icon;

    public LabelLambda(t1.f_2 icon, long color, String text) {
        this.icon = icon;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object f(Object captureComposer, Object flagsInt) {
        u0.o_2 composer = (u0.o_2) captureComposer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) flagsInt).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            float gap = 8;
            g1.o_2 labelModifier = androidx.compose.foundation.layout.b_2.g(g1.l.a, gap, 0, 2);
            g1.f_2 verticalCenter = g1.b_2.n;
            f0.s0_2 spaceSmall = f0.l.a;
            // The node spaces its children by SearchDimens.itemSpacing and uses g1.b_2.n for
            // cross-axis placement; labelModifier adds the gap of 8 through b_2.g.
            f0.l1_2 rowLayout = f0.j1_2.b(f0.l.g(SearchDimens.itemSpacing), verticalCenter, composer, 54);
            // The token is read before W() so that it can be compared with composer.I() below and
            // written only when the node is new or the stored value differs.
            int token = composer.P;
            u0.d1_2 hostScope = composer.m();
            g1.o_2 mod = g1.a_2.c(labelModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 upFn = f2.j_2.b;
            composer.W();
            // Create the row node on first composition, reuse it afterwards.
            if (composer.O) {
                composer.l(upFn);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowLayout, composer, f2.j_2.f);
            u0.d_2.R(hostScope, composer, f2.j_2.e);
            f2.h_2 setToken = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), token)) {
                b0.p_2.n(token, composer, token, setToken);
            }
            u0.d_2.R(mod, composer, f2.j_2.d);
            // This S call pairs with the p(false) after the icon; both run whether icon is null or
            // not, so they always stay matched.
            composer.S(-752287801);
            t1.f_2 iconFlow = this.icon;
            long iconColor = this.color;
            // A null icon leaves only the text. The color is still applied, because the same value
            // is passed to the text as its third argument.
            if (iconFlow != null) {
                g1.o_2 iconModifier = androidx.compose.foundation.layout.c_2.i(g1.l.a, SearchDimens.iconSize);
                IconHelpers.Icon(iconFlow, null, iconModifier, iconColor, composer, 432, 0);
            }
            composer.p(false);
            o2.j0_2 bodyFont = o2.j0_2.a(((k5_2) composer.k(l5_2.a)).o, 0L, 0L, t2.k_2.h, null, d7.g_2.Q(0), 0L, null, null, 16777083);
            f5_2.b(this.text, null, iconColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyFont, composer, 0, 0, 65530);
            // This call matches the earlier W(); the icon and text calls must stay between the
            // two.
            composer.p(true);
        }
        return f6.p_2.a;
    }
}
