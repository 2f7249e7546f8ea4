/*
 * Routes drag events from this node to one child target at a time. currentTarget holds the child
 * under the pointer, and onDragMoved picks it again by searching descendants once the pointer
 * leaves it, sending enter, move and exit calls as it changes. The other callbacks forward to that
 * child, so they depend on onDragMoved having set it.
 */
package app.ui.dragdrop;

import android.view.DragEvent;

import geometry.DragGeometry;

import node.DragAndDropSource;
import node.DragAndDropTarget;
import node.ViewUtils;

import runtime.Intrinsics;
import runtime.ObjectRef;

import app.contacts.MultiDelegate;

import traversal.FindDropTargetLambda;

import ui.DragModifierNode;

/**
 * Drop target node that forwards drag events to the child target currently under the pointer.
 */
public final class DragDropTarget extends DragModifierNode implements DragAndDropTarget, DragAndDropSource {
    /**
     * The child that receives forwarded events. It is null when the pointer is over no child, and
     * also after an exit or a clearDragTarget call.
     */
    public DragDropTarget currentTarget;

    @Override
    public final Object getDragKey() {
        return DragTargetKey.INSTANCE;
    }

    @Override
    public final void clearDragTarget() {
        this.currentTarget = null;
    }

    public final boolean onDragStarted(MultiDelegate event) {
        DragDropTarget current = this.currentTarget;
        // With no child under the pointer the drag is declined and false is returned.
        return current != null && current.onDragStarted(event);
    }

    public final void onDragEntered(MultiDelegate event) {
        DragDropTarget current = this.currentTarget;
        if (current != null) {
            current.onDragEntered(event);
        }
    }

    public final void onDragExited(MultiDelegate event) {
        DragDropTarget current = this.currentTarget;
        if (current != null) {
            current.onDragExited(event);
        }
        // Cleared after forwarding so the next move starts with a fresh search.
        this.currentTarget = null;
    }

    public final void onDragMoved(MultiDelegate event) {
        DragDropTarget next;
        DragDropTarget current = this.currentTarget;
        // A search runs only when there is no child or the pointer has left the current one, using
        // the x and y of the wrapped DragEvent. Otherwise the current child is kept.
        if (current == null || !DragGeometry.contains(current, DragGeometry.offsetOf(((DragEvent) event.delegate).getX(), ((DragEvent) event.delegate).getY()))) {
            DragAndDropTarget target = null;
            // The search runs only while this node's dragNode is active. Otherwise next stays null
            // and any current child is exited below.
            if (this.dragNode.active) {
                ObjectRef objectRef = new ObjectRef(0);
                ViewUtils.findDescendants(this, new FindDropTargetLambda(objectRef, this, event, 7));
                target = (DragAndDropTarget) objectRef.element;
            }
            next = (DragDropTarget) target;
        } else {
            next = current;
        }
        if (next != null && current == null) {
            next.onDragEntered(event);
            next.onDragMoved(event);
        } else if (next == null && current != null) {
            current.onDragExited(event);
        } else if (!Intrinsics.areEqual(next, current)) {
            if (next != null) {
                next.onDragEntered(event);
                next.onDragMoved(event);
            }
            if (current != null) {
                current.onDragExited(event);
            }
        } else if (next != null) {
            next.onDragMoved(event);
        }
        this.currentTarget = next;
    }

    public final void onDragEnded(MultiDelegate event) {
        DragDropTarget current = this.currentTarget;
        if (current != null) {
            current.onDragEnded(event);
        }
    }
}
