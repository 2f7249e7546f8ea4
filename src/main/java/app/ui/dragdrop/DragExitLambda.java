/*
 * Traversal callback. For kind 0 it resets the currentTarget of each active DragDropTarget and
 * skips the subtrees of inactive ones, and for any other kind it returns true.
 */
package app.ui.dragdrop;

import functions.Action1;

import node.EntrySet;

import runtime.Lambda;

public final class DragExitLambda extends Lambda implements u6.Function1 {
    public final int kind;

    public DragExitLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 expects a DragDropTarget, and the EntrySet it returns tells the traversal whether
        // to descend into that node.
        switch (kind) {
            case 0:
                {
                    DragDropTarget target = (DragDropTarget) o;
                    EntrySet action;
                    if (!target.dragNode.active) {
                        action = EntrySet.SkipSubtreeAndContinueTraversal;
                    } else {
                        target.currentTarget = null;
                        action = EntrySet.ContinueTraversal;
                    }
                    return action;
                }
            default:
                return Boolean.TRUE;
        }
    }
}
