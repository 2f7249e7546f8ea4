/*
 * Immutable description of one autofill slot: a field role, a year digit count, a separator, a
 * multiline flag and an optional options list. Two bitmask entry points build instances: one fills
 * defaults, and one copies from a prior slot. Equality and hashing cover every field.
 */
package app.autofill2;

import app.contacts.HashHelper;
import app.alerts.StringFormat;
import java.util.ArrayList;
import java.util.List;
import v6.i_2;

public final class ItemSlot {
    public final AutofillField role;
    public final int yearDigits;
    public final String separator;
    public final boolean multiline;
    /**
     * May be null; hashCode treats a null list as 0.
     */
    public final List options;

    public ItemSlot(AutofillField role, int yearDigits, String separator, boolean multiline, List options) {
        i_2.e(role, "role");
        i_2.e(separator, "separator");
        this.role = role;
        this.yearDigits = yearDigits;
        this.separator = separator;
        this.multiline = multiline;
        this.options = options;
    }

    /**
     * Copies previous with selected changes. Role and multiline always carry over. Mask bit 2
     * keeps the previous yearDigits, else the argument is used; bit 4 keeps the previous
     * separator, else "/"; bit 16 keeps the previous options, else the argument. For example, mask
     * 20 with yearDigits 4 keeps everything except yearDigits, which becomes 4.
     */
    public static ItemSlot copy$default(ItemSlot previous, int yearDigits, ArrayList options, int mask) {
        AutofillField role = previous.role;
        if ((mask & 2) != 0) {
            yearDigits = previous.yearDigits;
        }
        int newYearDigits = yearDigits;
        String separator = (mask & 4) != 0 ? previous.separator : "/";
        boolean multiline = previous.multiline;
        List newOptions = (mask & 16) != 0 ? previous.options : options;
        previous.getClass();
        i_2.e(role, "role");
        i_2.e(separator, "separator");
        return new ItemSlot(role, newYearDigits, separator, multiline, newOptions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemSlot)) {
            return false;
        }
        ItemSlot other = (ItemSlot) obj;
        if (this.role != other.role || this.yearDigits != other.yearDigits || !i_2.a(this.separator, other.separator) || this.multiline != other.multiline || !i_2.a(this.options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds role, yearDigits, separator and multiline in that order with factor 31, then adds
        // the options hash.
        int hash = StringFormat.hashBoolean(StringFormat.hashString(HashHelper.hashInt(this.yearDigits, this.role.hashCode() * 31, 31), 31, this.separator), 31, this.multiline);
        List list = this.options;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemSlot(role=" + this.role + ", yearDigits=" + this.yearDigits + ", separator=" + this.separator + ", multiline=" + this.multiline + ", options=" + this.options + ")";
    }

    /**
     * Each set mask bit replaces its argument: 2 zeroes yearDigits, 4 empties separator, 8 clears
     * multiline and 16 nulls options.
     */
    public ItemSlot (AutofillField role, int yearDigits, String separator, boolean multiline, List options, int mask ) {
        this(role, (mask & 2) != 0 ? 0 : yearDigits, (mask & 4) != 0 ? "" : separator, (mask & 8) != 0 ? false : multiline, (mask & 16) != 0 ? null : options);
    }
}
