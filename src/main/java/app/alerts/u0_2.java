package app.alerts;

import app.text.VaultUtilsKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of two composables, chosen by constructor: VaultUtilsKt.contextMenu and
 * VaultUtilsKt.image (kind 0). Each runs the composable again with the same arguments.
 */
public final class u0_2 implements u6.Function2 {
    private final int kind;
    private final int changed;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;

    /** contextMenu(slotHolder, onDismiss, modifier, content). */
    public u0_2(Object slotHolder, Object onDismiss, Object modifier, Object content, int changed) {
        this.kind = -1;
        this.a = slotHolder;
        this.b = onDismiss;
        this.c = modifier;
        this.d = content;
        this.changed = changed;
    }

    /** image(painter, contentDescription, modifier, colorFilter). */
    public u0_2(Object painter, String contentDescription, Object modifier, Object colorFilter, int changed, int kind) {
        this.kind = kind;
        this.a = painter;
        this.b = contentDescription;
        this.c = modifier;
        this.d = colorFilter;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        int flags = u0.d_2.U(changed | 1);
        if (kind == 0) {
            VaultUtilsKt.image((s1.b_2) a, (String) b, (g1.o_2) c, (d2.k0_2) d, (state.o_2) composer, flags);
        } else {
            VaultUtilsKt.contextMenu((c0.m_2) a, (u6.a_2) b, (g1.o_2) c, (u6.c_2) d, (state.o_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
