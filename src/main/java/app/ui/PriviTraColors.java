/*
 * Holds eight colors as packed long values and gives them value semantics. equals compares each
 * field with n1.v_2.c, hashCode combines all eight, and toString prints each through n1.v_2.i. A
 * new constructor field has to be added to all three methods, or instances that differ only in
 * that field will compare equal.
 */
package app.ui;

public final class PriviTraColors {
    public final long textTertiary;
    public final long hairlineStrong;
    public final long pineLeaf;
    public final long warning;
    public final long warningContainer;
    public final long active;
    public final long hover;
    public final long info;

    public PriviTraColors(long textTertiary, long hairlineStrong, long pineLeaf, long warning, long warningContainer, long active, long hover, long info) {
        this.textTertiary = textTertiary;
        this.hairlineStrong = hairlineStrong;
        this.pineLeaf = pineLeaf;
        this.warning = warning;
        this.warningContainer = warningContainer;
        this.active = active;
        this.hover = hover;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriviTraColors)) {
            return false;
        }
        PriviTraColors other = (PriviTraColors) obj;
        // Fields are compared one at a time and the first mismatch ends the check; an object of
        // another class is never equal, even if it holds the same colors.
        if (!n1.v_2.c(this.textTertiary, other.textTertiary) || !n1.v_2.c(this.hairlineStrong, other.hairlineStrong) || !n1.v_2.c(this.pineLeaf, other.pineLeaf) || !n1.v_2.c(this.warning, other.warning) || !n1.v_2.c(this.warningContainer, other.warningContainer) || !n1.v_2.c(this.active, other.active) || !n1.v_2.c(this.hover, other.hover) || !n1.v_2.c(this.info, other.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorConstant = n1.v_2.h;
        // Starts from textTertiary's Long.hashCode times 31, then folds in the next six fields in
        // declaration order through b0.p_2.a with factor 31, and adds info's Long.hashCode last.
        return Long.hashCode(this.info) + b0.p_2.a(b0.p_2.a(b0.p_2.a(b0.p_2.a(b0.p_2.a(b0.p_2.a(Long.hashCode(this.textTertiary) * 31, 31, this.hairlineStrong), 31, this.pineLeaf), 31, this.warning), 31, this.warningContainer), 31, this.active), 31, this.hover);
    }

    @Override
    public final String toString() {
        String textTertiaryText = n1.v_2.i(this.textTertiary);
        String hairlineStrongText = n1.v_2.i(this.hairlineStrong);
        String pineLeafText = n1.v_2.i(this.pineLeaf);
        String warningText = n1.v_2.i(this.warning);
        String warningContainerText = n1.v_2.i(this.warningContainer);
        String activeText = n1.v_2.i(this.active);
        String hoverText = n1.v_2.i(this.hover);
        String infoText = n1.v_2.i(this.info);
        // The label text is built in field order across the builder calls, ending with hover and
        // info appended directly and a closing parenthesis.
        StringBuilder builder = b0.p_2.m("PriviTraColors(textTertiary=", textTertiaryText, ", hairlineStrong=", hairlineStrongText, ", pineLeaf=");
        u0.y0_2.g(builder, pineLeafText, ", warning=", warningText, ", warningContainer=");
        u0.y0_2.g(builder, warningContainerText, ", active=", activeText, ", hover=");
        return builder.append(hoverText).append(", info=").append(infoText).append(")").toString();
    }
}
