/*
 * Reorders or removes one list entry at a captured index and hands the rebuilt list to the
 * callback. The variant picks the action: 0 moves the entry up, 1 moves it down, and any other
 * value removes it.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import java.util.ArrayList;
import java.util.List;
import lists.MutableLists;
import util.SingletonLists;

public final class ReorderAction implements u6.Function0 {
    public final int variant;
    public final Action1 $onChanged;
    public final List $items;
    public final int $index;

    /**
     * The variant comes last, after the index.
     */
    public ReorderAction(Action1 action1, List list, int i, int i2) {
        this.variant = i2;
        this.$onChanged = action1;
        this.$items = list;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ArrayList list2 = MutableLists.toMutableList(this.$items);
                    int index = this.$index;
                    // The target is computed before the removal. For example, [a,b,c] with index 2
                    // becomes [a,c,b]. Index 0 would target -1 and throw, so callers must pass an
                    // index of at least 1.
                    list2.add(index - 1, list2.remove(index));
                    this.$onChanged.invoke(list2);
                    break;
                }
            case 1:
                {
                    ArrayList list4 = MutableLists.toMutableList(this.$items);
                    int index2 = this.$index;
                    // For example, [a,b,c] with index 0 becomes [b,a,c]. For the last index, the
                    // target equals the old size, which exceeds the shortened list, so add throws.
                    list4.add(index2 + 1, list4.remove(index2));
                    this.$onChanged.invoke(list4);
                    break;
                }
            default:
                {
                    ArrayList list6 = MutableLists.toMutableList(this.$items);
                    // For example, [a,b] with index 0 leaves [b], which is passed on as is.
                    list6.remove(this.$index);
                    // An emptied list falls back to a single blank site
                    List result = list6.isEmpty() ? SingletonLists.listOf(WebsitesSection.getBlankWebsite()) : list6;
                    this.$onChanged.invoke(result);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
