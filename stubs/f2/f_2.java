// DelegatableNodeKt (R8 name) as the copied node walks use it: f = pop (the last node of a node stack, or null
// when the stack is missing or empty), t = requireCoordinator (the node's layout coordinates, boxed as d2.p_2;
// the kind is not needed to find them).
package f2;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class f_2 {
    public static g1.n_2 f(w0.d_2 stack) {
        if (stack == null || !stack.l()) {
            return null;
        }
        return (g1.n_2) stack.n(stack.f - 1);
    }

    public static d2.p_2 t(Object node, int kind) {
        return d2.p_2.of(DelegatableNodeKt.requireLayoutCoordinates((DelegatableNode) node));
    }
}
