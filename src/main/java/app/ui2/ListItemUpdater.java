/*
 * Replaces one custom field in a list and reports the result. invoke turns items into a mutable
 * list, sets the given field at index, and passes that list to onChange.
 */
package app.ui2;

import app.vault.CustomField;
import checks.Intrinsics;
import core.Unit;
import functions.Action1;
import lists.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class ListItemUpdater implements u6.Function1 {
    public final Action1 onChange;
    public final List items;
    public final int index;

    public ListItemUpdater(Action1 onChange, List items, int index) {
        this.onChange = onChange;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object fieldArg) {
        CustomField field = (CustomField) fieldArg;
        Intrinsics.checkNotNullParameter(field, "f");
        ArrayList list = ListUtils.toMutableList(items);
        // index must lie inside the list. Otherwise ArrayList.set throws IndexOutOfBoundsException
        // and onChange is never called.
        list.set(index, field);
        onChange.invoke(list);
        return Unit.INSTANCE;
    }
}
