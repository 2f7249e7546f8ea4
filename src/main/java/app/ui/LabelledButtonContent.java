/*
 * Supplies the inner content of several slots, chosen by variant: 0 for an OutlinedButton scope, 1
 * for Button, 2 for TextButton, 3 for a list item, and any other value for a SettingsRow. Each
 * branch casts its first argument to the receiver type it expects and passes it to v6.i_2.e with
 * the receiver's name, then reads a composer and an int from the other two arguments. When that
 * int masked with 0x11 equals 16 and the composer's z() is true it calls N(); otherwise it hands
 * the label on for display.
 */
package app.ui;

import app.ui2.VaultComponents;
import r0.f5_2;
import r0.k5_2;
import r0.l5_2;

public final class LabelledButtonContent implements u6.f_2 {
    public final int variant;
    public final String label;

    public LabelledButtonContent(String str, int var) {
        this.variant = var;
        this.label = str;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                u0.o_2 $composer = (u0.o_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                v6.i_2.e((f0.m1_2) obj, "$this$OutlinedButton");
                // Mask 0x11 keeps bits 0 and 4, so only values with bit 4 set and bit 0 clear,
                // e.g. 16 or 18, reach N(), and only when z() is also true.
                if (($dirty & 0x11) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    // Cases 0 and 1 pass the label to f5_2.b with the same arguments: a z2.i_2
                    // built from 3 and the m field of the value read through l5_2.a.
                    o2.j0_2 fontFamily = ((k5_2) $composer.k(l5_2.a)).m;
                    z2.i_2 alignment = new z2.i_2(3);
                    f5_2.b(this.label, null, 0L, 0L, null, null, 0L, alignment, 0L, 0, false, 0, 0, fontFamily, $composer, 0, 0, 65022);
                }
                return f6.p_2.a;
            }
            case 1: {
                u0.o_2 $composer = (u0.o_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                v6.i_2.e((f0.m1_2) obj, "$this$Button");
                if (($dirty & 0x11) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    o2.j0_2 fontFamily = ((k5_2) $composer.k(l5_2.a)).m;
                    z2.i_2 alignment = new z2.i_2(3);
                    f5_2.b(this.label, null, 0L, 0L, null, null, 0L, alignment, 0L, 0, false, 0, 0, fontFamily, $composer, 0, 0, 65022);
                }
                return f6.p_2.a;
            }
            case 2: {
                u0.o_2 $composer = (u0.o_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                v6.i_2.e((f0.m1_2) obj, "$this$TextButton");
                if (($dirty & 0x11) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    t2.k_2 fontWeight = t2.k_2.h;
                    // Unlike cases 0 and 1, this passes weight t2.k_2.h, leaves alignment and the
                    // font family null, and uses 0x30000 and mask 131038 instead of 0 and 65022.
                    f5_2.b(this.label, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0x30000, 0, 131038);
                }
                return f6.p_2.a;
            }
            case 3: {
                u0.o_2 $composer = (u0.o_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                v6.i_2.e((g0.c_2) obj, "$this$item");
                if (($dirty & 0x11) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    String title = this.label;
                    // When d7.f_2.O0 returns true for the label, the header shows "Top" instead;
                    // the label field itself is left as it is.
                    if (d7.f_2.O0(title)) {
                        title = "Top";
                    }
                    VaultComponents.SectionHeader(title, $composer, 0);
                }
                return f6.p_2.a;
            }
            default: {
                u0.o_2 $composer = (u0.o_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                v6.i_2.e((f0.x_2) obj, "$this$SettingsRow");
                if (($dirty & 0x11) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    String string = this.label;
                    // Only a non-null label reaches ActionButton.supportingText, so with null this
                    // slot adds nothing to the row.
                    if (string != null) {
                        ActionButton.supportingText(string, null, ((k5_2) $composer.k(l5_2.a)).l, $composer, 0, 2);
                    }
                }
                return f6.p_2.a;
            }
        }
    }
}
