/*
 * Replaces the Website at a captured index in a captured list with a copy that carries the
 * captured EntryKind, then passes the new list to the callback.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import java.util.ArrayList;
import java.util.List;
import lists.MutableLists;
import app.vault.EntryKind;
import app.vault.Website;

public final class ReplaceItemAction implements u6.Function0 {
    public final Action1 $onChanged;
    public final List $new;
    public final int $item;
    public final Website $site;
    public final EntryKind $it;

    public ReplaceItemAction(Action1 action1, List list, int i, Website website, EntryKind msg) {
        this.$onChanged = action1;
        this.$new = list;
        this.$item = i;
        this.$site = website;
        this.$it = msg;
    }

    @Override
    public final Object invoke() {
        ArrayList list = MutableLists.toMutableList(this.$new);
        // Mask 1 keeps the first field from $site and sets the second to $it.
        Website siteWithPassword = Website.copy$default(this.$site, null, this.$it, 1);
        // $item is the index and must be inside the list's bounds.
        list.set(this.$item, siteWithPassword);
        this.$onChanged.invoke(list);
        return Unit.INSTANCE;
    }
}
