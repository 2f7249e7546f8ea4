package app.ui2;

import f6.Unit;
import u6.Function0;
import u6.Function1;
import u6.Function2;
import app.vault.TypedItem;

/**
 * Holds the arguments for one DetailScreen call and replays them. The trailing int constructor
 * argument is discarded.
 */
public final class ItemDetailContent implements Function2 {
    public final TypedItem item;
    public final Function0 onEdit;
    public final Function1 onValueChange;
    public final Function0 onHelp;
    public final String title;
    public final Function0 onRemove;
    public final Function1 onFolderChange;
    public final Function0 onCopy;
    public final Function0 onClose;
    public final boolean enabled;

    public ItemDetailContent(TypedItem item, boolean enabled, Function0 onEdit,
                             Function1 onValueChange, Function0 onHelp,
                             String title, Function0 onRemove, Function1 onFolderChange,
                             Function0 onCopy, Function0 onClose, int i) {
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

        int value0 = u0.d_2.U(1);
        // The order must match DetailScreen's parameters. Several neighbouring callbacks share the
        // Function0 type, so swapping two still compiles.
        VaultScreensKt.DetailScreen(item, enabled, onEdit,
                onValueChange, onHelp, title, onRemove, onFolderChange, onCopy, onClose, composer, value0);

        return Unit.a;
    }
}
