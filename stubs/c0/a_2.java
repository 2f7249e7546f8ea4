package c0;

/**
 * Restart lambda (R8-merged class, two shapes told apart by the captured types) of the project's decompiled copies
 * of foundation's ContextMenu (contextMenu's early return while the menu is closed) and of Dialog
 * (app.text.VaultUtilsKt.contextMenu / dialog): calls the composable again with updateChangedFlags(changed | 1).
 * VaultUtilsKt is reached by name (c0.Restart), so this compiles while that file is out of the build.
 * R8 dropped contextMenu's modifier; it is put back as the value its caller contextMenuArea gives (null).
 */
public final class a_2 implements u6.e_2 {
    private final Object first, second, third;
    private final int changed;
    private final boolean dialog;

    public a_2(m_2 state, u6.a_2 onDismiss, u6.c_2 items, int changed) {
        this.first = state;
        this.second = onDismiss;
        this.third = items;
        this.changed = changed;
        this.dialog = false;
    }

    public a_2(u6.a_2 onDismissRequest, e3.r_2 properties, c1.a_2 content, int changed) {
        this.first = onDismissRequest;
        this.second = properties;
        this.third = content;
        this.changed = changed;
        this.dialog = true;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        state.o_2 c = (state.o_2) composer;
        int flags = u0.d_2.U(changed | 1);
        if (dialog) {
            Restart.call("dialog", first, second, third, c, flags);
        } else {
            Restart.call("contextMenu", first, second, null, third, c, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
