/*
 * Draws one of eleven pieces of content tied to an item name, picked by the kind given at
 * construction. The content is plain text of the name, a text line with its own modifier and
 * style, or an icon whose description is built from the name (move up, move down, remove,
 * options). Every branch first runs the same skip test on the low two bits of the second argument
 * and on z() of the first, and calls only N() when that test passes. Every branch returns the same
 * kotlin.Unit value.
 */
package app.ui;

import app.icons.IconBuilder;
import app.vault.util.VaultUtils;
import r0.f5_2;
import r0.k5_2;
import r0.l5_2;

public final class ItemMenuLambda implements u6.e_2 {
    /**
     * Values 0 to 9 each have their own branch; any other value, negative ones included, falls
     * through to the options icon.
     */
    public final int kind;
    public final String itemName;

    public ItemMenuLambda(String itemName, int kind) {
        this.kind = kind;
        this.itemName = itemName;
    }

    @Override
    public final Object f(Object captureComposer, Object flagsInt) {
        int kind = this.kind;
        String itemName = this.itemName;
        kotlin.Unit unit = f6.p_2.a;
        switch (kind) {
            case 0:
                // Kinds 0, 1, 2, 7, 8 and 9 behave identically: the name goes to f5_2.b with every
                // other argument null, zero or false.
                u0.o_2 composer = (u0.o_2) captureComposer;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b(this.itemName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                u0.o_2 composer2 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    f5_2.b(this.itemName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                u0.o_2 composer3 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    f5_2.b(this.itemName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                u0.o_2 composer4 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    kotlin.Lazy iconHolder = IconBuilder.holder;
                    // The image comes from the lazily held IconBuilder.moveUpIcon through
                    // getValue, and the content description is assembled by b0.p_2.i from "Move ",
                    // the name and " up"; kind 4 below mirrors this with moveDownIcon and " down".
                    IconHelpers.Icon((t1.f_2) IconBuilder.moveUpIcon.getValue(), b0.p_2.i("Move ", itemName, " up"), null, 0L, composer4, 0, 12);
                }
                return unit;
            case 4:
                u0.o_2 composer5 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    kotlin.Lazy iconHolder2 = IconBuilder.holder;
                    IconHelpers.Icon((t1.f_2) IconBuilder.moveDownIcon.getValue(), b0.p_2.i("Move ", itemName, " down"), null, 0L, composer5, 0, 12);
                }
                return unit;
            case 5:
                u0.o_2 composer6 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    kotlin.Lazy iconHolder3 = IconBuilder.holder;
                    // The description is a plain concat, so the name Email gives "Remove Email".
                    // Unlike the move icons, the image comes from the removeIcon() method rather
                    // than a lazy holder.
                    IconHelpers.Icon(IconBuilder.removeIcon(), "Remove ".concat(itemName), null, 0L, composer6, 0, 12);
                }
                return unit;
            case 6:
                u0.o_2 composer7 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer7.z()) {
                    composer7.N();
                } else {
                    // This is the only text branch with a non-null modifier and style. The
                    // modifier wraps VaultUtils.applyState over a state from
                    // VaultUtils.rememberState. The style is a copy of the l entry of the value
                    // read through composer.k(l5_2.a), with t2.p_2.c substituted. Its last
                    // argument is 65532 rather than the 131070 used by the plain text branches.
                    g1.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.e(VaultUtils.applyState(androidx.compose.foundation.layout.c_2.b, VaultUtils.rememberState(composer7), 14), 16);
                    o2.j0_2 textStyle = o2.j0_2.a(((k5_2) composer7.k(l5_2.a)).l, 0L, 0L, null, t2.p_2.c, 0L, 0L, null, null, 16777183);
                    f5_2.b(this.itemName, fieldModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer7, 0, 0, 65532);
                }
                return unit;
            case 7:
                u0.o_2 composer8 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer8.z()) {
                    composer8.N();
                } else {
                    f5_2.b(this.itemName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 8:
                u0.o_2 composer9 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer9.z()) {
                    composer9.N();
                } else {
                    f5_2.b(this.itemName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                }
                return unit;
            case 9:
                u0.o_2 composer10 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer10.z()) {
                    composer10.N();
                } else {
                    f5_2.b(this.itemName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                }
                return unit;
            default:
                u0.o_2 composer11 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer11.z()) {
                    composer11.N();
                } else {
                    kotlin.Lazy iconHolder4 = IconBuilder.holder;
                    // Only this icon supplies a non-zero fourth argument, taken from the s field
                    // of the value read via composer.k(r0.k0_2.a), and its last argument is 4
                    // instead of the 12 used by the other icons.
                    IconHelpers.Icon((t1.f_2) IconBuilder.optionsIcon.getValue(), b0.p_2.h(itemName, " options"), null, ((r0.i0_2) composer11.k(r0.k0_2.a)).s, composer11, 0, 4);
                }
                return unit;
        }
    }
}
