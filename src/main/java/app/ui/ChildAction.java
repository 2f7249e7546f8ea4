/*
 * Combines a stored action and a menu entry into one zero-argument callback. The callback runs the
 * action first, then the entry's onClick handler, and returns Unit. Both selector values follow
 * that same path.
 */
package app.ui;

import core.Unit;
import functions.Action0;

public final class ChildAction implements u6.Function0 {
    public final int classId;
    public final Action0 action;
    public final MenuItem2 entry;

    public ChildAction(Action0 action0, MenuItem2 listEntry, int i) {
        this.classId = i;
        this.action = action0;
        this.entry = listEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke();
                this.entry.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                this.entry.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
