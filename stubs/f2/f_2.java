// Compose-internal DelegatableNode tree-walk helpers (androidx.compose.ui.node; R8 name, no public counterpart),
// as the copied focus flush in app.vault.ui.VaultActionHandler case 5 calls them: f = pop the next node of a
// walk stack (null when there is none), b = push a node's layout-node children.
package f2;

public final class f_2 {
    private f_2() {
    }

    public static g1.n_2 f(w0.d_2 stack) {
        if (stack == null || !stack.l()) {
            return null;
        }
        return (g1.n_2) stack.n(stack.f - 1);
    }

    /** The layout-node children are Compose's own and are not reachable from this build. */
    public static void b(w0.d_2 branches, g1.n_2 node) {
        throw new UnsupportedOperationException("Compose layout-node internals");
    }

    /** invalidateDraw (public): the ripple copy in app.alerts.SuspendTask kind 15 redraws its node after a ripple ends. */
    public static void n(Object node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw((androidx.compose.ui.node.DrawModifierNode) node);
    }

    // v = the layout node of a pointer-input node, as app.alerts.SuspendTask kind 12 reads only its view
    // configuration (w); the pointer-input scope hands that out publicly.
    public static LayoutNodeView v(androidx.compose.ui.input.pointer.PointerInputScope scope) {
        return new LayoutNodeView(scope.getViewConfiguration());
    }

    public static final class LayoutNodeView {
        public final androidx.compose.ui.platform.ViewConfiguration w;

        LayoutNodeView(androidx.compose.ui.platform.ViewConfiguration viewConfiguration) {
            this.w = viewConfiguration;
        }
    }

    /**
     * currentValueOf (public): the legacy text-input adapter (app.input.TextInputServiceAdapter d/e) reads
     * LocalSoftwareKeyboardController from its node; the controller comes back as g2.p1_2 (a = show, b = hide).
     */
    public static Object i(Object node, androidx.compose.runtime.CompositionLocal local) {
        Object value = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) node, local);
        if (value instanceof androidx.compose.ui.platform.SoftwareKeyboardController && !(value instanceof g2.p2_2)) {
            return new g2.p1_2((androidx.compose.ui.platform.SoftwareKeyboardController) value);
        }
        return value;
    }
}
