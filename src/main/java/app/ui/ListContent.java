/*
 * Emits a layout node that stacks one bordered surface for each entry of sections, with spacing,
 * padding and width bounds taken from DialogSpacing. f reuses or rebuilds a layer block keyed on
 * source and builds the modifier chain from that block and spacing. It then sets up the node and
 * loops over sections, passing each inner list and onClick to a ListContentLambda as that
 * surface's content.
 */
package app.ui;

import java.util.List;

import r0.u4_2;

public final class ListContent implements u6.e_2 {
    public final a0.d_2 source;
    public final float spacing;
    /**
     * Each element is itself a List, handed whole to one surface's content; an empty outer list
     * still emits the node, just with no surfaces.
     */
    public final List sections;
    public final u6.a_2 onClick;

    public ListContent(a0.d_2 source, float spacing, List sections, u6.a_2 onClick) {
        this.source = source;
        this.spacing = spacing;
        this.sections = sections;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        // Only the low two bits of changedArg are tested: 6 gives 6 & 3 = 2, so if composer.z() is
        // also true, only composer.N() runs and nothing below is built.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            composer.S(1946335757);
            a0.d_2 source = this.source;
            boolean changed = composer.h(source);
            Object rememberedValue = composer.I();
            // The DispatchLambda2 block is rebuilt only when composer.h(source) reports a change
            // or nothing has been stored yet (u0.l.a). Otherwise the stored instance is reused, so
            // layerBlock stays the same object for an unchanged source.
            if (changed || rememberedValue == u0.l.a) {
                rememberedValue = new DispatchLambda2(2, source);
                composer.c0(rememberedValue);
            }
            kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.p(false);
            g1.l baseModifier = g1.l.a;
            g1.o_2 modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.e(a.a_2.f0(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.graphics.a_2.a(baseModifier,
                    layerBlock), 0.0F, this.spacing, 1), a.a_2.S(composer), 14), DialogSpacing.padding)), DialogSpacing.minWidth, DialogSpacing.maxWidth);
            f0.s0_2 arrangement = f0.l.a;
            f0.w_2 measurePolicy = f0.v_2.a(f0.l.g(DialogSpacing.itemSpacing), g1.b_2.o, composer, 6);
            int compositeKey = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(modifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            // The composite key is written when composer.O is true or when the stored value
            // differs from compositeKey, so an unchanged key is not rewritten.
            if (composer.O || !v6.i_2.a(composer.I(), compositeKey)) {
                b0.p_2.n(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            composer.S(291486337);
            for (List section : (List<List>) this.sections) {
                g1.o_2 itemModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F);
                k0.d_2 shape = k0.e_2.a(DialogSpacing.cornerRadius);
                u0.c2 colorsLocal = r0.k0_2.a;
                // Surface and border colors are read from fields G and B of the value under
                // r0.k0_2.a on each pass, so every section gets the same two colors.
                u4_2.a(itemModifier, shape, ((r0.i0_2) composer.k(colorsLocal)).G, 0L, 0.0F, DialogSpacing.padding, x1.c_2.a(DialogSpacing.borderWidth, ((r0.i0_2) composer.k(colorsLocal)).B),
                        c1.f_2.b(1866108924, new ListContentLambda(section, this.onClick, 1), composer), composer, 12779526, 24);
            }
            // Each composer.S call in this branch is matched by a later p(false), and p(true)
            // follows the node setup; keep these in step when adding code here.
            composer.p(false);
            composer.p(true);
        }
        return f6.p_2.a;
    }
}
