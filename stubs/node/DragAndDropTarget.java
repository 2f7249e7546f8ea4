package node;

/** DragAndDropTarget (the copied node implements it with its own event type). */
public interface DragAndDropTarget {
}
