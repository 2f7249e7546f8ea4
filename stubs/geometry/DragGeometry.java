package geometry;

import androidx.compose.ui.node.DelegatableNode;

/** Drag-and-drop geometry: offsetOf = Offset(x, y) packed, contains = the node's root bounds hold the position. */
public final class DragGeometry {
    public static long offsetOf(float x, float y) {
        return g1.UiBridge.offset(x, y);
    }

    public static boolean contains(DelegatableNode node, long position) {
        return g1.UiBridge.contains(node, position);
    }
}
