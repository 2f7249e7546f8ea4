package app.alerts;

import app.text.VaultUtilsKt;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VaultUtilsKt.canvas (kind 0): runs the composable again with the same arguments. */
public final class t_2 implements u6.Function2 {
    private final int changed;
    private final int kind;
    private final Object modifier;
    private final Object action;

    public t_2(int changed, int kind, Object modifier, Object action) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        if (kind != 0) {
            throw new IllegalStateException("t_2 kind " + kind);
        }
        VaultUtilsKt.canvas((g1.o_2) modifier, (u6.c_2) action, (state.o_2) composer, u0.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
