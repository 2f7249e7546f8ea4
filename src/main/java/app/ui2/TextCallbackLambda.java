/*
 * Forwards a captured PasskeyEntry to a one-argument callback. Variant 3 passes the entry itself,
 * while every other variant passes only its id. Any callback built with variant 3 must accept the
 * entry type rather than a string.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import app.vault.PasskeyEntry;

public final class TextCallbackLambda implements u6.Function0 {
    public final int variant;
    public final Action1 $onOpenItem;
    public final PasskeyEntry $item;

    /**
     * The variant is the last parameter and picks what the callback receives.
     */
    public TextCallbackLambda(Action1 action1, PasskeyEntry vaultItem, int i) {
        this.variant = i;
        this.$onOpenItem = action1;
        this.$item = vaultItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    String id = this.$item.id;
                    this.$onOpenItem.invoke(id);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String id = this.$item.id;
                    this.$onOpenItem.invoke(id);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String id = this.$item.id;
                    this.$onOpenItem.invoke(id);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Only this branch passes the whole entry.
                    this.$onOpenItem.invoke(this.$item);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String id = this.$item.id;
                    this.$onOpenItem.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String id = this.$item.id;
                    this.$onOpenItem.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
