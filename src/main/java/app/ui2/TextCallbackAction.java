/*
 * Forwards a captured row to a one-argument callback. Variant 3 passes the whole TypedItem, while
 * every other variant passes only row.id. The callback must therefore accept whichever type its
 * variant sends.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import app.vault.TypedItem;

public final class TextCallbackAction implements u6.Function0 {
    public final int variant;
    public final Action1 $onOpenItem;
    public final TypedItem $row;

    /**
     * The variant is the last parameter.
     */
    public TextCallbackAction(Action1 action1, TypedItem typedItem, int i) {
        this.variant = i;
        this.$onOpenItem = action1;
        this.$row = typedItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    String str = this.$row.id;
                    this.$onOpenItem.invoke(str);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str2 = this.$row.id;
                    this.$onOpenItem.invoke(str2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String str3 = this.$row.id;
                    this.$onOpenItem.invoke(str3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Only this branch sends the item object instead of its id string.
                    this.$onOpenItem.invoke(this.$row);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String str4 = this.$row.id;
                    this.$onOpenItem.invoke(str4);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String str5 = this.$row.id;
                    this.$onOpenItem.invoke(str5);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str6 = this.$row.id;
                    this.$onOpenItem.invoke(str6);
                    return Unit.INSTANCE;
                }
        }
    }
}
