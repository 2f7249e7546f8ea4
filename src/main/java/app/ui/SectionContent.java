package app.ui;

import app.ui2.VaultScreens;
import app.vault.util.VaultUtils;

/**
 * ChipRow's restart lambda: VaultScreens.ChipRow builds it with kind 2 so that a recomposition
 * draws ChipRow again with the same modifier and content.
 */
public final class SectionContent implements u6.e_2 {
    public final int kind;
    public final g1.o_2 modifier;
    public final c1.a_2 content;

    /**
     * changed is not stored; kind alone selects which container is drawn.
     */
    public SectionContent(g1.o_2 modifier, c1.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object f(Object object, Object object2) {
        u0.o_2 $composer = (u0.o_2) object;
        ((Number) object2).intValue();
        // Kind 0 draws a card and kind 1 a panel. Any other kind draws VaultScreens.ChipRow
        // with mask 55 instead of 49.
        switch (this.kind) {
            case 0: {
                int changed = u0.d_2.U(49);
                VaultUtils.contentCard(this.modifier, this.content, $composer, changed);
                return f6.p_2.a;
            }
            case 1: {
                int changed = u0.d_2.U(49);
                VaultUtils.contentPanel(this.modifier, this.content, $composer, changed);
                return f6.p_2.a;
            }
        }
        int changed = u0.d_2.U(55);
        VaultScreens.ChipRow(this.modifier, this.content, $composer, changed);
        return f6.p_2.a;
    }
}
