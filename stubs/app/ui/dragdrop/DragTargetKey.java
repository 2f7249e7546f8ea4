package app.ui.dragdrop;

/** The drag-and-drop traverse key object (DragAndDropNode.Companion.DragAndDropTraversableKey). */
public final class DragTargetKey {
    public static final DragTargetKey INSTANCE = new DragTargetKey();
}
