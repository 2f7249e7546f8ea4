package app.ui2;

import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.TypedItem;

/**
 * The list key of one row of KeyListContent's lists: kind 5 a typed item's id, kind 6 a passkey's id, any other
 * kind a login's id.
 */
public final class ItemKeyLambda implements u6.Function1 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 5:
                return ((TypedItem) item).id;
            case 6:
                return ((PasskeyEntry) item).id;
            default:
                return ((LoginEntry) item).id;
        }
    }
}
