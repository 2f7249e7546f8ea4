package app.ui;

import app.util.VaultHelpers;

import java.util.List;

/**
 * kind is stored, but both branches are identical: ItemList (the MenuPopup: expanded,
 * onDismissRequest, groups) receives flags with bit 0 forced on.
 * arg1 is unboxed and discarded, so a null there throws NullPointerException.
 */
public final class ListContentLambda2 implements u6.e_2 {
    public final int kind;
    public final boolean enabled;
    public final u6.a_2 action;
    public final List items;
    public final int flags;

    public ListContentLambda2(boolean enabled, u6.a_2 action, List items, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        Object changed;
        u0.o_2 composer = (u0.o_2) arg0;
        ((Integer) arg1).intValue();
        switch (kind) {
            case 0:
                changed = u0.d_2.U(flags | 1);
                VaultHelpers.MenuPopup(enabled, (kotlin.jvm.functions.Function0) action, items, composer, (int) changed);
                break;
            default:
                changed = u0.d_2.U(flags | 1);
                VaultHelpers.MenuPopup(enabled, (kotlin.jvm.functions.Function0) action, items, composer, (int) changed);
                break;
        }
        return f6.p_2.a;
    }
}
