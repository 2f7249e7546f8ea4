/*
 * Stores a name, a state object, an enabled flag, a colors object and a flags int. When f runs, it
 * passes all of them to one of two VaultHelpers dialog functions, chosen by the kind fixed at
 * construction.
 */
package app.ui;

import app.util.VaultHelpers;

public final class ActionLambda implements u6.e_2 {
    public final u6.a_2 state;
    public final c1.a_2 colors;
    public final boolean enabled;
    public final int flags;
    public final String name;
    public final int kind;

    public ActionLambda(String name, u6.a_2 state, boolean enabled, c1.a_2 colors, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object f(Object captureComposer, Object flagsInt) {
        switch (this.kind) {
            case 0:
                u0.o_2 composer = (u0.o_2) captureComposer;
                int flags = this.flags | 1;
                int asFlags2 = u0.d_2.U(flags);
                VaultHelpers.CenteredDialog(this.name, (kotlin.jvm.functions.Function0) this.state, this.enabled, (kotlin.jvm.functions.Function2) this.colors, composer, asFlags2);
                break;
            default:
                u0.o_2 composer2 = (u0.o_2) captureComposer;
                int flags2 = this.flags | 1;
                int asFlags3 = u0.d_2.U(flags2);
                VaultHelpers.BottomSheetDialog(this.name, (kotlin.jvm.functions.Function0) this.state, this.enabled, (kotlin.jvm.functions.Function2) this.colors, composer2, asFlags3);
                break;
        }
        return f6.p_2.a;
    }
}
