/*
 * Pairs two vault items, item and base, with value equality and a readable toString.
 */
package app.autofill2;

import app.vault.TypedItem;
import kotlin.jvm.internal.Intrinsics;

public final class Update {
    public final TypedItem item;
    public final TypedItem base;

    public Update(TypedItem typedItem, TypedItem typedItem2) {
        this.item = typedItem;
        this.base = typedItem2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Update)) {
            return false;
        }
        Update update = (Update) obj;
        if (!Intrinsics.areEqual(this.item, update.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base, update.base)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both item and base are dereferenced, so hashing needs both to be non-null, even though
        // equals tolerates nulls.
        int hashCode = this.item.hashCode() * 31;
        return this.base.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Update(item=" + this.item + ", base=" + this.base + ")";
    }
}
