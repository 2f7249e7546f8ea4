/*
 * Removes the item at a captured index from a list, reports the rebuilt list through the callback
 * and increments a version counter first.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import java.util.ArrayList;
import java.util.List;
import lists.MutableLists;
import runtime.MutableIntState;

public final class RemoveItemAction implements u6.Function0 {
    public final Action1 $onChanged;
    public final List $items;
    public final MutableIntState $version;
    public final int $index;

    public RemoveItemAction(Action1 action1, List list, MutableIntState mutableIntState, int i) {
        this.$onChanged = action1;
        this.$items = list;
        this.$version = mutableIntState;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        MutableIntState version = this.$version;
        version.setIntValue(version.getIntValue() + 1);
        ArrayList list2 = MutableLists.toMutableList(this.$items);
        int index = this.$index;
        // index is an int, so the index-based remove overload runs, not remove by value; an
        // out-of-range index throws.
        list2.remove(index);
        this.$onChanged.invoke(list2);
        return Unit.INSTANCE;
    }
}
