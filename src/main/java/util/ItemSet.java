/*
 * Presents an ItemMap as a Set without copying it: iteration goes through a SetIterator over the
 * map, and size reads the map's size field.
 */
package util;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ItemSet extends AbstractSet {
    public final ItemMap map;

    public ItemSet(ItemMap itemMap) {
        super();
        this.map = itemMap;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
