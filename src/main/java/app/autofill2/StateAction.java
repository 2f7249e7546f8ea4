package app.autofill2;

import app.vault.LoginEntry;
import app.vault.TypedItem;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 stores the entry in the target state; any other kind hands the item and whether its
 * kind supports pending saves to the callback.
 */
public final class StateAction implements u6.Function0 {
    public final Object source;
    public final Object target;
    public final int kind;

    /**
     * The roles of source and target depend on kind. Kind 0 needs a LoginEntry and a MutableState;
     * other kinds need a Function2 and a TypedItem. A mismatch fails with ClassCastException only
     * when invoked.
     */
    public StateAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue((LoginEntry) this.source);
                return Unit.INSTANCE;
            default:
                Function2 action2 = (Function2) this.source;
                TypedItem typedItem = (TypedItem) this.target;
                action2.invoke(typedItem, typedItem.kind.getSupportsPending());
                return Unit.INSTANCE;
        }
    }
}
