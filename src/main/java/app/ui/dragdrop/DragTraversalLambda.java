package app.ui.dragdrop;

import base.Unit;

import functions.Action1;

import node.EntrySet;

import runtime.BooleanRef;
import runtime.Lambda;

import search.SearchNode;

import app.contacts.MultiDelegate;

import text.TextFieldState;

/**
 * Shared traversal callback; {@link #kind} selects which check runs and how {@link #flag} is updated.
 */
public final class DragTraversalLambda extends Lambda implements u6.Function1 {
    /**
     * Kind 0 expects a DragDropTarget, kind 1 a TextFieldState and any other value a SearchNode; a
     * mismatched argument throws ClassCastException.
     */
    public final int kind;
    public final BooleanRef flag;
    /** The drag's start event that kind 0 hands each child (null from the kind-taking constructor). */
    public final MultiDelegate event;

    public DragTraversalLambda(BooleanRef flag, int kind) {
        super(1);
        this.kind = kind;
        this.flag = flag;
        this.event = null;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    EntrySet action;
                    // Subtrees under an inactive target are skipped, while traversal continues
                    // elsewhere.
                    if (!((DragDropTarget) o).active) {
                        action = EntrySet.SkipSubtreeAndContinueTraversal;
                    } else {
                        BooleanRef flag = this.flag;
                        // Each active child is asked to accept the drag; the flag records that one
                        // did.
                        flag.element = ((DragDropTarget) o).onDragStarted(this.event) | flag.element;
                        action = EntrySet.ContinueTraversal;
                    }
                    return action;
                }
            case 1:
                // Any non-empty text clears the flag; nothing here sets it back, so once false it
                // stays false.
                if (((TextFieldState) o).snapshot.value.annotated.text.length() > 0) {
                    flag.element = false;
                }
                return Unit.INSTANCE;
            default:
                {
                    EntrySet action;
                    // The first match clears the flag and stops the whole traversal.
                    if (((SearchNode) o).matched) {
                        flag.element = false;
                        action = EntrySet.CancelTraversal;
                    } else {
                        action = EntrySet.ContinueTraversal;
                    }
                    return action;
                }
        }
    }

    public DragTraversalLambda(MultiDelegate event, DragDropTarget target, BooleanRef flag) {
        super(1);
        this.kind = 0;
        this.flag = flag;
        this.event = event;
    }
}
