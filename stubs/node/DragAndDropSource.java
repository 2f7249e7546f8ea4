package node;

/** DragAndDropSourceModifierNode (the copied node implements it with its own event type). */
public interface DragAndDropSource {
}
