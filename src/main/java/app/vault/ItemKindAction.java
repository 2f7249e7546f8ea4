package app.vault;

import kotlin.jvm.functions.Function1;

/**
 * Hands an item kind to a callback when invoked. Kind 15 is the "new item of this kind" entry of
 * the add menu (app.ui.ScreenContent2): the callback opens the editor for a new item of itemKind.
 */
public final class ItemKindAction implements u6.Function0 {
    public final Object callback;
    public final int kind;
    public final ItemKind itemKind;

    public ItemKindAction(Object callback, int kind, ItemKind itemKind) {
        this.callback = callback;
        this.kind = kind;
        this.itemKind = itemKind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        ((Function1<Object, Object>) callback).invoke(itemKind);
        return kotlin.Unit.INSTANCE;
    }
}
