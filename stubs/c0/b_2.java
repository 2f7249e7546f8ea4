package c0;

/**
 * Restart lambda (R8 name) of the project's decompiled copy of foundation's ContextMenuArea
 * (app.text.VaultUtilsKt.contextMenuArea, reached by name through c0.Restart): calls it again with updateChangedFlags(changed | 1) and the default mask.
 */
public final class b_2 implements u6.e_2 {
    private final m_2 state;
    private final u6.a_2 onDismiss;
    private final u6.c_2 items;
    private final g1.o_2 modifier;
    private final boolean enabled;
    private final c1.a_2 content;
    private final int changed, defaults;

    public b_2(m_2 state, u6.a_2 onDismiss, u6.c_2 items, g1.o_2 modifier, boolean enabled, c1.a_2 content, int changed, int defaults) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        Restart.call("contextMenuArea", state, onDismiss, items, modifier, enabled, content, (state.o_2) composer, u0.d_2.U(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
