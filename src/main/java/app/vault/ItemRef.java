/*
 * Holds an item's title and id with a list of items; without an equals override, instances compare
 * by identity.
 */
package app.vault;

import java.util.List;

public final class ItemRef {
    public final String id;
    public final List items;
    public final String title;

    public ItemRef(String title, String id, List items) {
        v6.i_2.e(title, "title");
        v6.i_2.e(id, "id");
        this.title = title;
        this.id = id;
        this.items = items;
    }
}
