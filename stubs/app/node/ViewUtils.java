package app.node;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;

/** DelegatableNode.requireView. */
public final class ViewUtils {
    /**
     * Returns Object; requireView returns View.
     */
    public static Object asView(Object node) {
        return DelegatableNode_androidKt.requireView((DelegatableNode) node);
    }
}
