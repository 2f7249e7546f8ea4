/*
 * Two-argument callback with two fixed layouts, chosen by the constructor used. The first
 * constructor sets kind 0 and stores content and an icon callback for
 * ActionButton.ButtonBackground; the second sets kind 1 and stores a summary string and a list for
 * VaultUtils.ModalPane. The fields first and second are typed Object so one pair serves both, and
 * f casts them back per kind.
 */
package app.ui;

import java.util.List;

import app.vault.util.VaultUtils;

public final class SectionLambda implements u6.e_2 {
    public final int kind;
    public final Object first;
    public final u6.a_2 action;
    public final Object second;
    public final int flags;

    public SectionLambda(c1.a_2 content, u6.a_2 action, u6.f_2 second, int flags) {
        this.kind = 0;
        this.first = content;
        this.action = action;
        this.second = second;
        this.flags = flags;
    }

    public SectionLambda(String summary, List fields, u6.a_2 action, int flags) {
        this.kind = 1;
        this.first = summary;
        this.second = fields;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        Object changed;
        // Only the two constructors set kind, so the default branch runs only for kind 1, and each
        // cast matches what that constructor stored.
        switch (kind) {
            case 0: {
                c1.a_2 content = (c1.a_2) first;
                u6.f_2 icon = (u6.f_2) second;
                u0.o_2 composer = (u0.o_2) arg0;
                ((Integer) arg1).getClass();
                // Recompose with the caller's flags plus the force bit.
                changed = u0.d_2.U(flags | 1);
                ActionButton.ButtonBackground(content, action, icon, composer, (int) changed);
                break;
            }
            default: {
                String label = (String) first;
                List groups = (List) second;
                u0.o_2 composer = (u0.o_2) arg0;
                ((Integer) arg1).getClass();
                // A null arg1 throws NullPointerException on the getClass call above, before
                // ModalPane is reached.
                changed = u0.d_2.U(flags | 1);
                VaultUtils.ModalPane(label, groups, action, composer, (int) changed);
                break;
            }
        }
        return f6.p_2.a;
    }
}
