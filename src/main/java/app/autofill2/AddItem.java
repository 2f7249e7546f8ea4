/*
 * Wraps one vault item as a value object whose equality, hash and text form all come from that
 * single item field.
 */
package app.autofill2;

import app.vault.TypedItem;
import v6.i_2;

public final class AddItem {
    public final TypedItem item;

    public AddItem(TypedItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddItem)) {
            return false;
        }
        return i_2.a(this.item, ((AddItem) obj).item);
    }

    @Override
    public final int hashCode() {
        // Assumes item is non-null, since its hashCode is called directly.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Add(item=" + this.item + ")";
    }
}
