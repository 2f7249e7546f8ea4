/*
 * Defers one of two composable calls behind the two-argument f method, chosen by the kind field
 * that each constructor fixes. Kind 0 forwards the stored ints, both actions and the modifier to
 * VaultUtils.labelSelectionRow. Kind 1 forwards the modifier, padding and content to
 * ActionButton.content. The generic firstValue and secondValue fields hold whatever the chosen
 * constructor stored, and f casts them back to match.
 */
package app.ui;

import app.vault.util.VaultUtils;

public final class ContentLambda implements u6.e_2 {

    public final int kind;

    public final int firstInt;

    public final int secondInt;

    public final Object firstValue;

    public final kotlin.Function secondValue;

    public final g1.o_2 modifier;

    /**
     * The trailing int is not stored; this constructor always sets kind 0.
     */
    public ContentLambda(int firstInt, int secondInt, u6.a_2 firstAction, u6.a_2 secondAction, g1.o_2 modifier, int unused) {
        this.kind = 0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstValue = firstAction;
        this.secondValue = secondAction;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) first;
                ((Integer) second).getClass();
                VaultUtils.labelSelectionRow(this.firstInt, this.secondInt, (u6.a_2) this.firstValue, (u6.a_2) this.secondValue, this.modifier, composer, u0.d_2.U(3457));
                break;
            }
            default: {
                u0.o_2 composer = (u0.o_2) first;
                ((Integer) second).getClass();
                // firstInt is passed with its lowest bit forced on, so a stored 4 becomes 5;
                // secondInt goes through unchanged.
                ActionButton.content(this.modifier, (f0.e1_2) this.firstValue, (c1.a_2) this.secondValue, composer, u0.d_2.U(this.firstInt | 1), this.secondInt);
                break;
            }
        }
        return f6.p_2.a;
    }

    public ContentLambda(g1.o_2 modifier, f0.e1_2 padding, c1.a_2 content, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstValue = padding;
        this.secondValue = content;
        this.firstInt = changed;
        this.secondInt = defaults;
    }
}
