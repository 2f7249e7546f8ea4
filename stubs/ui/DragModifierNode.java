package ui;

import androidx.compose.ui.node.TraversableNode;

/** DragAndDropModifierNode base (a traversable Modifier.Node): the traverse key is getDragKey; dragNode = node, active = isAttached. */
public abstract class DragModifierNode extends g1.n_2 implements TraversableNode {
    public final DragModifierNode dragNode = this;
    public boolean active;

    public abstract Object getDragKey();

    public abstract void clearDragTarget();

    @Override
    public Object getTraverseKey() {
        return getDragKey();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        active = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        active = false;
    }
}
