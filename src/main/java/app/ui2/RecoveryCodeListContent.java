/*
 * Draws one row of a lazy list. Given the item scope, an index, a composer and a change mask, it
 * looks up the TypedItem at that index and renders a DuplicateGroupRow. The open, change and menu
 * actions are remembered in the composer and rebuilt only when the item or one of their checked
 * callbacks changes, so recomposition keeps the same action objects.
 */
package app.ui2;

import app.autofill2.StateAction;
import app.vault.TypedItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class RecoveryCodeListContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onOpen;
    public final Function2 onChange;
    public final Function1 onEdit;
    public final Function1 onRename;
    public final Function1 onCopy;
    public final Function1 onDelete;
    public final u0.s0_2 menuState;

    public RecoveryCodeListContent(List items, Function1 onOpen, Function2 onChange, Function1 onEdit, Function1 onRename, Function1 onCopy, Function1 onDelete, u0.s0_2 menuState) {
        super(4);
        this.items = items;
        this.onOpen = onOpen;
        this.onChange = onChange;
        this.onEdit = onEdit;
        this.onRename = onRename;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        g0.c_2 scope = (g0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        u0.o_2 composer = (u0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Example: a mask of 128 with scope and index unchanged gives 128|2|16 = 146, which passes
        // the 147 test; a mask without bit 128 never skips.
        int i;
        // Bits 1–2 of the mask describe the scope. If the caller left them 0, the composer is
        // asked and the code sets 4 when composer.f reports a change, else 2. Bits 4–5 are set the
        // same way for the index, with 32 or 16.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(scope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // Skip the row when its inputs are unchanged and the composer allows skipping
        if ((((intValue2 & 48) == 0 ? i | (composer.d(intValue) ? 32 : 16) : i) & 147) == 146 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        // index must lie within items, otherwise List.get throws.
        TypedItem typedItem = (TypedItem) this.items.get(intValue);
        // Group markers must nest: the group opened here is closed by the final p(false), and each
        // inner S is closed by the p(false) after its remembered value.
        composer.S(-215768266);
        composer.S(-284052706);
        Function1 openCallback = this.onOpen;
        boolean changed = composer.f(openCallback) | composer.h(typedItem);
        Object remembered = composer.I();
        u0.n0_2 empty = u0.l.a;
        // Reuses the cached action unless the callback or item changed, or the slot still holds
        // the empty marker on first composition.
        if (changed || remembered == empty) {
            remembered = new TextCallbackAction((functions.Action1) openCallback::invoke, typedItem, 2);
            composer.c0(remembered);
        }
        Function0 openAction = (Function0) remembered;
        composer.p(false);
        composer.S(-284050471);
        Function2 changeCallback = this.onChange;
        boolean changed2 = composer.f(changeCallback) | composer.h(typedItem);
        Object remembered2 = composer.I();
        if (changed2 || remembered2 == empty) {
            remembered2 = new StateAction(changeCallback, 1, typedItem);
            composer.c0(remembered2);
        }
        Function0 changeAction = (Function0) remembered2;
        composer.p(false);
        composer.S(-284046689);
        boolean changed3 = composer.h(typedItem);
        Function1 editCallback = this.onEdit;
        boolean changed4 = changed3 | composer.f(editCallback);
        Function1 renameCallback = this.onRename;
        boolean changed5 = changed4 | composer.f(renameCallback);
        Function1 copyCallback = this.onCopy;
        boolean changed6 = changed5 | composer.f(copyCallback);
        Function1 deleteCallback = this.onDelete;
        boolean changed7 = changed6 | composer.f(deleteCallback);
        Object remembered3 = composer.I();
        // The menu action is rebuilt when the item or any of the four menu callbacks changes;
        // menuState is captured but not compared.
        if (changed7 || remembered3 == empty) {
            remembered3 = new RuleActionsTitle(typedItem, editCallback, renameCallback, copyCallback, deleteCallback, this.menuState);
            composer.c0(remembered3);
        }
        Function0 menuAction = (Function0) remembered3;
        composer.p(false);
        // The row receives the three cached actions as method references, with a change mask of 0.
        VaultComponents.DuplicateGroupRow(typedItem, (u6.a_2) openAction::invoke, (u6.a_2) changeAction::invoke, (u6.a_2) menuAction::invoke, composer, 0);
        composer.p(false);
        return Unit.INSTANCE;
    }
}
