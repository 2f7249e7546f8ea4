/*
 * Forwards the stored label text, modifier and style to one of two label composables chosen by
 * variant: 0 goes to ActionButton.Label, and any other value goes to VaultScreens.LabelText.
 */
package app.ui;

import app.ui2.VaultScreens;

public final class TextLineContent implements u6.e_2 {
    public final String text;
    public final g1.o_2 modifier;
    public final o2.j0_2 textStyle;
    public final int changedFlags;
    public final int extraFlags;

    public final int variant;

    public TextLineContent(String text, g1.o_2 modifier, o2.j0_2 textStyle, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch(variant) {
            case 0 -> {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                // Bit 0 is forced on before u0.d_2.U, so a changedFlags of 6 becomes 7.
                int updatedFlags = u0.d_2.U(changedFlags | 1);
                ActionButton.Label(this.text, this.modifier, this.textStyle, composer, updatedFlags, extraFlags);
            }
            default -> {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                int updatedFlags = u0.d_2.U(changedFlags | 1);
                VaultScreens.LabelText(this.text, this.modifier, this.textStyle, composer, updatedFlags, extraFlags);
            }
        }
        return f6.p_2.a;
    }
}
