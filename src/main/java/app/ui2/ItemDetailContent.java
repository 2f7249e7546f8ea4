/*
 * Captures a typed vault item, an enabled flag, a title and its callbacks. On invocation it
 * renders VaultScreensKt.PasskeyDetailScreen with them, a composer cast from the first argument
 * and U(1).
 */
package app.ui2;

import f6.Unit;
import u6.Function2;
import app.vault.TypedItem;

public final class ItemDetailContent implements Function2 {
    public final TypedItem item;
    public final u6.a_2 onEdit;
    public final u6.c_2 onValueChange;
    public final u6.a_2 onHelp;
    public final String title;
    public final u6.a_2 onRemove;
    public final u6.c_2 onFolderChange;
    public final u6.a_2 onCopy;
    public final u6.a_2 onClose;
    public final boolean enabled;

    /**
     * onEdit, onHelp, onRemove, onCopy and onClose share u6.a_2, and onValueChange and
     * onFolderChange share u6.c_2. Callers building this object must keep those positions right,
     * because a swap compiles.
     */
    public ItemDetailContent(TypedItem item, boolean enabled, u6.a_2 onEdit,
                             u6.c_2 onValueChange, u6.a_2 onHelp,
                             String title, u6.a_2 onRemove, u6.c_2 onFolderChange,
                             u6.a_2 onCopy, u6.a_2 onClose, int i) {
        this.item = item;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.onValueChange = onValueChange;
        this.onHelp = onHelp;
        this.title = title;
        this.onRemove =  onRemove;
        this.onFolderChange = onFolderChange;
        this.onCopy = onCopy;
        this.onClose = onClose;
    }

    @Override
    public Object f(Object composerArg, Object setter) {
        u0.o_2 composer = (u0.o_2) composerArg;

        // U receives the constant 1 on every call, so this value never depends on the item or the
        // callbacks.
        int value0 = u0.d_2.U(1);
        // The order must match DetailScreen's parameters. Several neighbouring callbacks share the
        // u6.a_2 type, so swapping two still compiles.
        VaultScreensKt.PasskeyDetailScreen(item, enabled, onEdit,
                onValueChange, onHelp, title, onRemove, onFolderChange, onCopy, onClose, composer, value0);

        return Unit.a;
    }
}
